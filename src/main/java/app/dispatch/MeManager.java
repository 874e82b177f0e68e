package app.dispatch;

import com.lanvedor.jid.UserJid;

/** The user's own account. */
public class MeManager {
    public UserJid self;
}
