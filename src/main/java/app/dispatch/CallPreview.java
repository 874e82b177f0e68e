package app.dispatch;

import android.graphics.Bitmap;

/** The self-view preview: its visibility and last frame. */
public class CallPreview {
    public final int visibility;
    public final Bitmap bitmap;

    public CallPreview(int visibility, Bitmap bitmap) {
        this.visibility = visibility;
        this.bitmap = bitmap;
    }
}
