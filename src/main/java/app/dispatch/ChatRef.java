package app.dispatch;

/** The chat a message belongs to. */
public class ChatRef {
    public final ChatJid jid;

    public ChatRef(ChatJid jid) {
        this.jid = jid;
    }
}
