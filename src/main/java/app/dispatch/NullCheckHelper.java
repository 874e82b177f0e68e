/*
 * Null and equality helpers for the dispatch code; each failed null check throws instead of
 * returning, and the message names the parameter's number when one is given.
 */
package app.dispatch;

public final class NullCheckHelper {
    private NullCheckHelper() {
    }

    /**
     * The number goes into the message exactly as passed, so each caller decides whether it counts
     * from 0 or 1.
     */
    public static void checkParam(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Null-aware equality: two nulls are equal, and a null first never has equals called on it.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws when any of the values is null, naming its place among them. */
    public static void checkParams(Object... values) {
        // Counts from 0 and stops at the first null, so checkParams(x, null, null) reports only
        // parameter 1.
        for (int i = 0; i < values.length; i++) {
            checkParam(values[i], i);
        }
    }

    public static void throwUninitializedProperty(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
