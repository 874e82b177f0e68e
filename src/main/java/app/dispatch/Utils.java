package app.dispatch;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /**
     * Unboxes a Number to its int value.
     */
    public static int asInt(Object obj) {
        return ((Number) obj).intValue();
    }

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
