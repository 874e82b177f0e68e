package app.dispatch;

import android.app.Dialog;
import android.content.Context;

/** The sheet in which the user picks a new profile photo. */
public class PhotoPickerDialog extends Dialog {
    public PhotoPickerDialog(Context context) {
        super(context);
    }

    /** Closes the sheet, without its exit animation unless animate. */
    public void dismiss(boolean animate) {
        if (!animate && getWindow() != null) {
            getWindow().setWindowAnimations(0);
        }
        dismiss();
    }
}
