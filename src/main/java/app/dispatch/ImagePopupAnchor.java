package app.dispatch;

import android.view.View;
import android.widget.ImageView;

/** An image whose long press opens its popup at the stored place. */
public class ImagePopupAnchor {
    public final ImageView imageView;
    public final View containerView;
    public final PopupConfig popupConfig = new PopupConfig();
    public final PopupLocation location = new PopupLocation();

    public ImagePopupAnchor(ImageView imageView, View containerView) {
        this.imageView = imageView;
        this.containerView = containerView;
    }
}
