package app.dispatch;

import com.lanvedor.jid.Jid;

/** A reply that fits its request: sender, id and type, or a byte payload; kind tells which parser read it. */
public class ParsedIq {
    public final Jid jid;
    public final StanzaNode node;
    public final String id;
    public final String type;
    public final int kind;
    public final ByteBlock block;

    public ParsedIq(Jid jid, StanzaNode node, String id, String type, int kind) {
        this.jid = jid;
        this.node = node;
        this.id = id;
        this.type = type;
        this.kind = kind;
        this.block = null;
    }

    public ParsedIq(StanzaNode node, ByteBlock block) {
        this.jid = null;
        this.node = node;
        this.id = null;
        this.type = null;
        this.kind = 0;
        this.block = block;
    }
}
