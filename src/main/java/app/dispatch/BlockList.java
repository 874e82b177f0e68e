package app.dispatch;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;
import java.util.Set;

/** The users this user blocked. */
public class BlockList {
    public final Set<UserJid> blocked = new HashSet<>();

    public boolean isBlocked(UserJid jid) {
        return blocked.contains(jid);
    }
}
