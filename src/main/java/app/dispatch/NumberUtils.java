/*
 * A static helper that compares two ints by value with ==.
 */
package app.dispatch;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }
}
