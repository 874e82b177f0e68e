package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** A track's kind, name, start in the media (µs) and clips. */
public class TrackConfig {
    public final TrackType type;
    public final String name;
    public final long startMicros;
    public final List<Clip> clips = new ArrayList<>();

    public TrackConfig(TrackType type, String name, long startMicros) {
        this.type = type;
        this.name = name;
        this.startMicros = startMicros;
    }
}
