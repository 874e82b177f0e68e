package app.dispatch;

/** A business report: its id and when it was made. */
public class ReportSnapshot {
    public final String id;
    public final long timestamp;

    public ReportSnapshot(String id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
