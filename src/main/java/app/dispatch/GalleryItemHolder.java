/*
 * Gallery row holders wire their item view's long press through LongClickDispatcher at
 * construction, using mode 8 by default.
 */
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.gallery.GalleryFragmentBase;

/** A gallery row; its long press (LongClickDispatcher mode 8) selects its message. */
public class GalleryItemHolder extends RecyclerView.ViewHolder {
    public final GalleryFragmentBase fragment;
    public MessageItem message;

    public GalleryItemHolder(View itemView, GalleryFragmentBase fragment) {
        this(itemView, fragment, 8);
    }

    /**
     * Package-private so that subclasses can pick another mode, as the grid holder does with 9.
     */
    GalleryItemHolder(View itemView, GalleryFragmentBase fragment, int mode) {
        super(itemView);
        this.fragment = fragment;
        LongClickDispatcher.attach(itemView, this, mode);
    }
}
