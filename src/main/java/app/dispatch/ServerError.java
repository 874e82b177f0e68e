package app.dispatch;

/** The server answered with an error. */
public final class ServerError {
    public static final ServerError INSTANCE = new ServerError();

    private ServerError() {
    }
}
