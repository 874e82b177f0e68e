package app.dispatch;

import android.graphics.Rect;

public final class Utils {
    private Utils() {
    }

    /**
     * Unboxes a Number to its int value.
     */
    public static int asInt(Object obj) {
        return ((Number) obj).intValue();
    }

    public static Rect newRect() {
        return new Rect();
    }

    /** The error for a required argument that is null. */
    public static NullPointerException nullArgument(String name) {
        return new NullPointerException(name + " must not be null");
    }
}
