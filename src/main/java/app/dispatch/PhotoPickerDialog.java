package app.dispatch;

import android.app.Dialog;
import android.content.Context;

/** The sheet for picking a new profile photo; the photo sources are not in this slice, so it is empty. */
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
