package app.dispatch;

import java.util.TreeMap;

public final class CurveBuilder {
    private CurveBuilder() {
    }

    /** Puts each point's value under its fraction. */
    public static void build(TreeMap curve, Pair2[] points) {
        for (Pair2 point : points) {
            curve.put(point.first, point.second);
        }
    }
}
