package app.dispatch;

import android.graphics.Path;
import android.graphics.RectF;

/** Outline paths of the shapes that a profile photo can take, filling a given rectangle. */
public final class PathUtils {
    private PathUtils() {
    }

    public static Path getOvalPath(RectF rect) {
        Path path = new Path();
        path.addOval(rect, Path.Direction.CW);
        return path;
    }

    /** A rectangle whose corner radius is a quarter of its shorter side. */
    public static Path getRoundedRectPath(RectF rect) {
        float radius = Math.min(rect.width(), rect.height()) / 4;
        Path path = new Path();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        return path;
    }

    /** The superellipse |x|^4 + |y|^4 = 1 stretched over the rectangle, as a 64-sided polygon. */
    public static Path getSquirclePath(RectF rect) {
        Path path = new Path();
        float a = rect.width() / 2;
        float b = rect.height() / 2;
        for (int i = 0; i < 64; i++) {
            double t = i * Math.PI / 32;
            double cos = Math.cos(t);
            double sin = Math.sin(t);
            float x = rect.centerX() + (float) (a * Math.signum(cos) * Math.sqrt(Math.abs(cos)));
            float y = rect.centerY() + (float) (b * Math.signum(sin) * Math.sqrt(Math.abs(sin)));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
