package app.dispatch;

import com.lanvedor.jid.UserJid;

/** The user's own account. */
public class MeManager {
    public UserJid self;
    /** The user's own contact entry, with the ids of the profile photo. */
    public final ContactInfo contactInfo = new ContactInfo();
}
