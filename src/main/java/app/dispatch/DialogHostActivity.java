/*
 * Base activity that looks up the system services from its parent component once created, and
 * shows dialog fragments through its support fragment manager.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** An activity that shows dialogs and sheets. */
public abstract class DialogHostActivity extends BaseActivity {
    public SystemServices systemServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // systemServices stays null until this line runs, after the base activity's own onCreate.
        systemServices = ((MessageRef) activityComponent.parentComponent.messageRef.get()).getServices();
    }

    public void showDialog(DialogFragment dialog) {
        // A null tag leaves the fragment with no tag to look it up by.
        showDialogWithTag(dialog, null);
    }

    public void showDialogWithTag(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }
}
