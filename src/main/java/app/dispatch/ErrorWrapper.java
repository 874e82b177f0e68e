package app.dispatch;

/** A request's error as a Throwable, for the log. */
public class ErrorWrapper extends Exception {
    public ErrorWrapper(ErrorInfo error) {
        super(ErrorInfo.toDetails(error));
    }
}
