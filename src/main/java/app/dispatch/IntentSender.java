package app.dispatch;

import android.app.Activity;
import android.content.Context;

public final class IntentSender {
    private IntentSender() {
    }

    public static Activity activityFromContext(Context context) {
        return ActivityFinder.findActivity(context);
    }

    public static Object activityOfType(Context context, Class type) {
        return type.cast(ActivityFinder.findActivity(context));
    }
}
