package app.dispatch;

public final class CurveUtils {
    private CurveUtils() {
    }

    public static void putPoint4(double x, double y, Pair2[] points) {
        points[3] = ViewStateUtils.point(x, y);
    }

    public static void putPoint5(double x, double y, Pair2[] points) {
        points[4] = ViewStateUtils.point(x, y);
    }

    /** Whether the state holds true. */
    public static boolean isSet(SessionRef state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
