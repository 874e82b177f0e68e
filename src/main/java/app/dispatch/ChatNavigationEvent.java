package app.dispatch;

/** Asks the screen to open a chat. */
public class ChatNavigationEvent {
    public final ChatJid jid;
    public final Object message;
    public final Object reason;

    public ChatNavigationEvent(ChatJid jid, Object message, Object reason) {
        this.jid = jid;
        this.message = message;
        this.reason = reason;
    }
}
