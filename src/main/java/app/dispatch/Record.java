package app.dispatch;

/** A stored record, by its position and time. Named in this package, it stands before java.lang.Record. */
public class Record {
    public final long position;
    public final long timestamp;

    public Record(long position, long timestamp) {
        this.position = position;
        this.timestamp = timestamp;
    }
}
