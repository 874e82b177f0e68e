package app.dispatch;

import java.net.URL;

/** A piece of a track: part of a source file. */
public class Clip {
    public final URL url;
    public final TrackTiming timing;
    public final long offset;
    public final long length;
    public final int index;
    public final ClipType type;

    public Clip(ClipBuilder b) {
        this.url = b.url;
        this.timing = b.timing;
        this.offset = b.offset;
        this.length = b.length;
        this.index = b.index;
        this.type = b.type;
    }
}
