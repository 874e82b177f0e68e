/*
 * Finds the activity behind a context, optionally cast to a given class, and starts intents from
 * an activity.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IntentSender {
    public static Activity activityFromContext(Context context) {
        return ActivityFinder.findActivity(context);
    }

    /**
     * The cast throws ClassCastException when the found activity is not of the requested type.
     */
    public static Object activityOfType(Context context, Class type) {
        return type.cast(ActivityFinder.findActivity(context));
    }

    public void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
