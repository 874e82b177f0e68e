package app.dispatch;

import java.util.concurrent.TimeUnit;

/** The part of a clip's source that plays: from start to end, in unit. */
public class TrackTiming {
    public final TimeUnit unit;
    public final long start;
    public final long end;

    public TrackTiming(TimeUnit unit, long start, long end) {
        this.unit = unit;
        this.start = start;
        this.end = end;
    }
}
