package app.dispatch;

public final class ModeUtils {
    private ModeUtils() {
    }

    /** The type number of an editor mode. */
    public static int getModeType(Object mode) {
        return ((Number) mode).intValue();
    }
}
