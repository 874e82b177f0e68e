package app.dispatch;

import android.graphics.Bitmap;

/** A song's artwork: the picture, or null with the state that tells why there is none. */
public class ArtworkState {
    public final Bitmap bitmap;
    public final Integer state;

    public ArtworkState(Bitmap bitmap, Integer state) {
        this.bitmap = bitmap;
        this.state = state;
    }
}
