package app.dispatch;

import java.util.TreeMap;

/** A curve given by its points, value by fraction. */
public class CurveHolder {
    public final TreeMap points;

    public CurveHolder(TreeMap points) {
        this.points = points;
    }
}
