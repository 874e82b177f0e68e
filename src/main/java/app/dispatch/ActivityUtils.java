/*
 * Starts an activity from any kind of context.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts screens from any context. */
public class ActivityUtils {
    public void startActivity(Context context, Intent intent) {
        // A context that is not an activity has no task to start into, so the flag is added to the
        // caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
