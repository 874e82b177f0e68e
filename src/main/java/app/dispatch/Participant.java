package app.dispatch;

import com.lanvedor.jid.Jid;

/** A participant of a call or chat, ranked. */
public class Participant {
    public final Jid jid;
    public final int rank;

    public Participant(Jid jid, int rank) {
        this.jid = jid;
        this.rank = rank;
    }

    public Integer rank() {
        return rank;
    }
}
