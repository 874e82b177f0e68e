package app.dispatch;

import android.graphics.Point;
import android.net.Uri;

/** A media item in the composer. Times are in ms. */
public class ComposerMedia {
    public final Uri uri;
    public final Object key;
    /** 1 image, 3 video (as MediaStore numbers them). */
    public final Integer type;
    public boolean loaded;
    public int maxDuration;
    public SongWithLength selectedSong;
    /** The kept part of a video: x start, y end. */
    public Point trimRange;
    /** The video's length. */
    public long defaultDuration;
    /** Where the song starts in the media: x. */
    public Point position;

    public ComposerMedia(Uri uri, Integer type) {
        this.uri = uri;
        this.key = uri.toString();
        this.type = type;
    }

    public Number getType() {
        return type;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public Point getPosition() {
        return position;
    }
}
