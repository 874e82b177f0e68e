package app.dispatch;

import android.widget.ImageView;

/** The image popup that a long press on an image opens as a preview. */
public class ImagePreviewPopup extends ImageActionPopup {
    public ImagePreviewPopup(ImageView imageView, PopupCallback callback, PopupConfig config, int[] coordinates, boolean focusable) {
        super(imageView, callback, config, coordinates, focusable);
    }
}
