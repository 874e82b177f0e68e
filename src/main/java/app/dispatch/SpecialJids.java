package app.dispatch;

import com.lanvedor.jid.UserJid;

/** Jids that stand for no address: SELF is the user's own. */
public final class SpecialJids extends UserJid {
    public static final SpecialJids SELF = new SpecialJids();
}
