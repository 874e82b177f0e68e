/*
 * A popup window of the configured width and height that shows a new ImageView holding the given
 * view's drawable. It can be focusable, and it keeps a callback and screen coordinates for its
 * users.
 */
package app.dispatch;

import android.widget.ImageView;
import android.widget.PopupWindow;

/** A popup that shows the image at a place on the screen. */
public class ImageActionPopup extends PopupWindow {
    public final PopupCallback callback;
    public final int[] coordinates;

    public ImageActionPopup(ImageView imageView, PopupCallback callback, PopupConfig config, int[] coordinates, boolean focusable) {
        super(config.width, config.height);
        // The drawable goes into a fresh view, so the given view stays in its own layout.
        ImageView copy = new ImageView(imageView.getContext());
        copy.setImageDrawable(imageView.getDrawable());
        setContentView(copy);
        setFocusable(focusable);
        setOutsideTouchable(true);
        this.callback = callback;
        this.coordinates = coordinates;
    }
}
