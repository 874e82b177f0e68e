package app.dispatch;

/** The empty message that a map's message values default to. */
public final class DefaultMessage {
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    private DefaultMessage() {
    }
}
