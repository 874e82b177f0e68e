package app.dispatch;

import android.graphics.Bitmap;

/** How a custom view paints: a colour, widths, or a tiled bitmap. */
public class PaintConfig {
    public PaintStyle style;
    public float strokeWidth;
    public float outlineWidth;
    public boolean tiled;
    public Bitmap bitmap;
    public int color;
}
