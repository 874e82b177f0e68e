package app.dispatch;

import com.lanvedor.jid.UserJid;

/** One user's status updates: how many are unseen, when the last came, and whether they are muted. */
public class StatusInfo extends StatusEntry {
    public final UserJid jid;
    public final int unseen;
    public final long timestamp;
    public final boolean muted;

    public StatusInfo(UserJid jid, int unseen, long timestamp, boolean muted) {
        this.jid = jid;
        this.unseen = unseen;
        this.timestamp = timestamp;
        this.muted = muted;
    }

    /** The number of unseen updates; above zero while the user has an active status. */
    public int detail() {
        return unseen;
    }
}
