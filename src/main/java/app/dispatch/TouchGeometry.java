package app.dispatch;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

public final class TouchGeometry {
    private TouchGeometry() {
    }

    /** The touch as a point in the view's parent coordinates. */
    public static Point toLocalPoint(MotionEvent event, View view) {
        return new Point((int) event.getX() + view.getLeft(), (int) event.getY() + view.getTop());
    }
}
