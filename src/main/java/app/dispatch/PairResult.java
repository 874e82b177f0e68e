package app.dispatch;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

/** A fitting reply with its sender and the user it was sent to. */
public class PairResult {
    public final Jid jid;
    public final UserJid to;
    public final StanzaNode node;
    public final String id;
    public final String type;

    public PairResult(Jid jid, UserJid to, StanzaNode node, String id, String type) {
        this.jid = jid;
        this.to = to;
        this.node = node;
        this.id = id;
        this.type = type;
    }
}
