package app.dispatch;

import android.graphics.Point;
import android.net.Uri;

/** A media item in the composer, with its id, type and edit state. Times are in ms. */
public class ComposerMedia {
    public final Uri uri;
    public final Object key;
    /** 1 image, 3 video (as MediaStore numbers them); null when not known. */
    public final Integer type;
    public String id;
    public String mimeType;
    public Object state;
    public boolean loaded;
    public int maxDuration;
    public SongWithLength selectedSong;
    /** The kept part of a video: x start, y end. */
    public Point trimRange;
    /** The video's length. */
    public long defaultDuration;
    /** Where the song starts in the media: x. */
    public Point position;

    public ComposerMedia(Uri uri) {
        this(uri, null);
    }

    public ComposerMedia(Uri uri, Integer type) {
        this.uri = uri;
        this.key = uri.toString();
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Object getState() {
        return state;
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
