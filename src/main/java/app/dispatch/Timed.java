package app.dispatch;

/** Something that happened at a time. */
public class Timed {
    public final long timestamp;

    public Timed(long timestamp) {
        this.timestamp = timestamp;
    }
}
