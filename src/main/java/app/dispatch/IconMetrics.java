package app.dispatch;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** The round slot of the title bar's icon; its bounds are in dp and scale turns them into pixels. */
public class IconMetrics extends ShapeDrawable {
    public final float scale;

    public IconMetrics(int sizeDp, float scale) {
        super(new OvalShape());
        this.scale = scale;
        setBounds(0, 0, sizeDp, sizeDp);
    }
}
