package app.dispatch;

/** Tracks one user action of the browse flow: status.code is 1 once it happened. */
public class FlowTracker {
    public final Status status = new Status();

    public static class Status {
        public int code;
    }
}
