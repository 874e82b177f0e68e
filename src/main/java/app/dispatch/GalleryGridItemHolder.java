package app.dispatch;

import android.view.View;

import com.lanvedor.gallery.GalleryFragmentBase;

/** A gallery grid cell; its long press is LongClickDispatcher mode 9. */
public class GalleryGridItemHolder extends GalleryItemHolder {
    public GalleryGridItemHolder(View itemView, GalleryFragmentBase fragment) {
        super(itemView, fragment, 9);
    }
}
