/*
 * Handles a click on a call error dialog, finishing the activity only for one kind.
 */
package app.dispatch;

import android.app.Activity;
import android.content.DialogInterface;

/** The error dialog's OK: kind 0 closes the screen behind it. */
public class CallErrorListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CallErrorListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other kinds do nothing, and which button was clicked is ignored.
        if (kind == 0) {
            activity.finish();
        }
    }
}
