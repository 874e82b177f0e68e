package app.dispatch;

import androidx.fragment.app.DialogFragment;

/** An activity that shows dialogs and sheets. */
public abstract class DialogHostActivity extends BaseActivity {
    public void showDialog(DialogFragment dialog) {
        showDialogWithTag(dialog, null);
    }

    public void showDialogWithTag(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }
}
