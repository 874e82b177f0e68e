package app.dispatch;

public final class Utils {
    private Utils() {
    }

    /**
     * Unboxes a Number to its int value.
     */
    public static int asInt(Object obj) {
        return ((Number) obj).intValue();
    }
}
