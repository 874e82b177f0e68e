package app.dispatch;

import android.net.Uri;

/** A video was read: its first frame (data), rotation (extra), size and duration. */
public class MediaLoadedEvent extends MediaEvent {
    public final Uri uri;
    public final Object data;
    public final Object extra;
    public final MediaInfo pair;
    public final long duration;

    public MediaLoadedEvent(Uri uri, Object data, Object extra, MediaInfo pair, long duration) {
        this.uri = uri;
        this.data = data;
        this.extra = extra;
        this.pair = pair;
        this.duration = duration;
    }
}
