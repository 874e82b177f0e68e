/*
 * Wraps a bitmap as the single layer of a LayerDrawable; only prepare makes that layer circular
 * and anti-aliased, so it must be called before the bitmap shows round.
 */
package app.dispatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** A bitmap drawn in a circle. */
public class RoundedDrawable extends LayerDrawable {
    public RoundedDrawable(Resources resources, Bitmap bitmap) {
        super(new Drawable[]{RoundedBitmapDrawableFactory.create(resources, bitmap)});
    }

    public void prepare() {
        // The cast holds because the constructor put a RoundedBitmapDrawable at layer 0.
        RoundedBitmapDrawable drawable = (RoundedBitmapDrawable) getDrawable(0);
        drawable.setCircular(true);
        drawable.setAntiAlias(true);
    }
}
