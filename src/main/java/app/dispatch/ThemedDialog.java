package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog in the given theme. */
public class ThemedDialog extends AppCompatDialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
