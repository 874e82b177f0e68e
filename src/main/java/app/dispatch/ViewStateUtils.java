package app.dispatch;

public final class ViewStateUtils {
    private ViewStateUtils() {
    }

    /** The fraction that a curve starts at. */
    public static double defaultOffset() {
        return 0.0;
    }

    public static Pair2 point(double fraction, double value) {
        return new Pair2(fraction, value);
    }

    /** Whether the two keys of the pair are equal. */
    public static boolean isSameKey(Pair2 keys) {
        return java.util.Objects.equals(keys.first, keys.second);
    }
}
