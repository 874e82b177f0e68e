package app.dispatch;

/** No reply came in time. */
public final class TimeoutError {
    public static final TimeoutError INSTANCE = new TimeoutError();

    private TimeoutError() {
    }
}
