package app.dispatch;

/** The directory list shows a loading row at the top. */
public final class HeaderState {
    public static final HeaderState INSTANCE = new HeaderState();

    private HeaderState() {
    }
}
