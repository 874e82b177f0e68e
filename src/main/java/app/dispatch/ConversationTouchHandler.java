package app.dispatch;

/** Touch handling of a screen's list: mode 0 conversation, 1 popup notification, else reply activity. */
public class ConversationTouchHandler {
    public final Object owner;
    public final int mode;

    public ConversationTouchHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
