package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.settings.SettingsUserProxyActivity;

/** The app's alert dialog builder; the kind of a button says what its click does. */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public void setMessageRes(int messageRes) {
        setMessage(messageRes);
    }

    public static void addActionButton(DialogBuilder builder, Object target, int kind, int labelRes) {
        builder.setPositiveButton(labelRes, (dialog, which) -> onButton(target, kind));
    }

    public static void addCancelButton(DialogBuilder builder, int kind, int labelRes) {
        builder.setNegativeButton(labelRes, (dialog, which) -> onButton(null, kind));
    }

    static void onButton(Object target, int kind) {
        switch (kind) {
            case 41:
                SettingsUserProxyActivity.clearProxy((SettingsUserProxyActivity) target);
                return;
            default:
                // 37 cancels: the dialog closes by itself.
        }
    }
}
