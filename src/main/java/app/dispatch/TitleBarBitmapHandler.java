package app.dispatch;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;

/**
 * Turns a bitmap into a rounded icon sized to the title bar and posts it to the UI. A null bitmap
 * is ignored.
 */
public final class TitleBarBitmapHandler extends LambdaBase implements UnaryFunction {

    public final TitleBarView titleBar;

    public TitleBarBitmapHandler(TitleBarView view) {
        super(1);
        this.titleBar = view;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap imageBitmap = (Bitmap) obj;
        if (imageBitmap != null) {
            IconMetrics metrics = titleBar.metrics;
            int diameter = 0;
            if (metrics != null) {
                // The diameter is 0.875 of the smaller drawable side times scale. Example: 48 x 40
                // at scale 2 gives radius = (int)(40 * 0.4375 * 2) = 35, so the diameter is 70.
                int radius = (int) (Math.min(ViewHelpers.getDrawableWidth(metrics), PaintUtils.getDrawableHeight(metrics)) * 0.4375f * metrics.scale);
                diameter = radius + radius;
            }
            // With filter set to false, the bitmap is scaled by nearest neighbour. Without a
            // diameter (no metrics, or a tiny icon) the bitmap keeps its size.
            Bitmap bigCropBitmap = diameter > 0 ? Bitmap.createScaledBitmap(imageBitmap, diameter, diameter, false) : imageBitmap;
            NullCheckHelper.checkNotNull(bigCropBitmap);
            Resources resources = titleBar.getResources();
            RoundedDrawable drawable = new RoundedDrawable(resources, bigCropBitmap);
            drawable.prepare();
            SelectListHandler ui = titleBar.getGlobalUI();
            // The drawable is prepared on the calling thread; only the view update is posted.
            ui.enqueue(new TitleBarUpdate(titleBar, drawable, 17));
        }
        return UnitResult.INSTANCE;
    }
}
