package app.dispatch;

/** The network could not be reached. */
public final class NetworkError {
    public static final NetworkError INSTANCE = new NetworkError();

    private NetworkError() {
    }
}
