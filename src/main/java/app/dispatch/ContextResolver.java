/*
 * Finds the activity behind a context by passing it to ActivityFinder.findActivity.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;

public final class ContextResolver {
    private ContextResolver() {
    }

    public static Activity resolve(Context context) {
        return ActivityFinder.findActivity(context);
    }
}
