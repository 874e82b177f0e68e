/*
 * Sets only a paint's colour and leaves its style and other settings as they were.
 */
package app.dispatch;

import android.graphics.Paint;

public final class PaintHelper {
    private PaintHelper() {
    }

    public static void applyColor(int color, Paint paint) {
        paint.setColor(color);
    }
}
