/*
 * Reads the activity's current orientation from its resources' configuration, which follows device
 * rotation.
 */
package app.dispatch;

import android.app.Activity;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public static int getOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation;
    }
}
