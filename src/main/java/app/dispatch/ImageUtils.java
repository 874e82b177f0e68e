/*
 * Tints an image view's drawable with one colour for every state.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static void setTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }
}
