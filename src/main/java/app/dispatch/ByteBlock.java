package app.dispatch;

/** A byte payload read from a stanza. */
public class ByteBlock {
    public final StanzaNode node;
    public final byte[] bytes;
    public final int kind;

    public ByteBlock(StanzaNode node, byte[] bytes, int kind) {
        this.node = node;
        this.bytes = bytes;
        this.kind = kind;
    }
}
