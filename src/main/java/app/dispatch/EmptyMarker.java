package app.dispatch;

/** The server's own address (no user part) as a reply's sender. */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
