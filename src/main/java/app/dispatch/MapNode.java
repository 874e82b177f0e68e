package app.dispatch;

import android.graphics.PointF;

/** A node drawn on a map. */
public class MapNode {
    public final PointF position;

    public MapNode(PointF position) {
        this.position = position;
    }
}
