package app.dispatch;

import android.graphics.PointF;

/** A marked place on a map. */
public class Placemark {
    public final PointF position;

    public Placemark(PointF position) {
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
