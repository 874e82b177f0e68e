package app.dispatch;

import com.lanvedor.jid.UserJid;

/** A participant of a call or of a group call that can be joined. */
public class CallParticipant {
    public UserJid jid;
    /** 1 for a participant in the call. */
    public int role;
    /** 5 for a participant who joined a group call. */
    public int state;
    public boolean isVideo;

    public CallParticipant(UserJid jid) {
        this.jid = jid;
    }
}
