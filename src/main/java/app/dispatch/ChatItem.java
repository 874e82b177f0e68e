package app.dispatch;

/** A chat in the chat list. */
public class ChatItem {
    public final ChatJid jid;

    public ChatItem(ChatJid jid) {
        this.jid = jid;
    }
}
