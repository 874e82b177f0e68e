package app.dispatch;

import com.lanvedor.jid.GroupJid;

/** The address of a community: a group whose participants are groups. */
public class Chat extends GroupJid {
    public Chat(String rawString) {
        super(rawString);
    }
}
