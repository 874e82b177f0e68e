/*
 * Keeps one Point reference, set once; the Point's own coordinates stay mutable.
 */
package app.dispatch;

import android.graphics.Point;

/** Holds a point. */
public class PointHolder {
    public final Point point;

    public PointHolder(Point point) {
        this.point = point;
    }
}
