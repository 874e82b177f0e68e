/*
 * Unwraps a context layer by layer until it reaches an Activity.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityFinder {
    private ActivityFinder() {
    }

    /** The activity that the context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so it is caught inside the loop. A null context, or
        // a base context that is not a ContextWrapper, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
