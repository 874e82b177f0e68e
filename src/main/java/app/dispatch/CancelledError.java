package app.dispatch;

/** The request was cancelled. */
public final class CancelledError {
    public static final CancelledError INSTANCE = new CancelledError();

    private CancelledError() {
    }
}
