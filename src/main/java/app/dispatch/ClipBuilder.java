package app.dispatch;

import java.net.URL;

/** Builds a Clip; -1 and UNKNOWN are unset. */
public class ClipBuilder {
    public TrackTiming timing;
    public URL url;
    public long offset = -1L;
    public long length = -1L;
    public int index = -1;
    public ClipType type = ClipType.UNKNOWN;

    public Clip build() {
        return new Clip(this);
    }
}
