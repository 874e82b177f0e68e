package app.dispatch;

import com.lanvedor.jid.Jid;

/** The address of a chat. */
public class ChatJid extends Jid {
    public ChatJid() {
        super(null);
    }

    public ChatJid(String rawString) {
        super(rawString);
    }
}
