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

    public static java.util.ArrayList newArrayList() {
        return new java.util.ArrayList();
    }
}
