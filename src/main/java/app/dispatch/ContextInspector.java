package app.dispatch;

import android.content.Context;

public final class ContextInspector {
    private ContextInspector() {
    }

    /**
     * Whether the app lets an injected fragment keep its wrapped context after it is detached. The
     * app does not: getContext() is null again once the host is gone.
     */
    public static boolean isCustom(Context context) {
        return false;
    }
}
