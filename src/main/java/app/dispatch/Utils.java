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

    public static boolean asBoolean(Object obj) {
        return (Boolean) obj;
    }

    public static IllegalStateException requiredValueError(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static boolean hasRole(GroupRole role, GroupRole wanted) {
        return role == wanted;
    }
}
