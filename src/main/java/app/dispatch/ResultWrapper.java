package app.dispatch;

/** A fitting reply with the address it names (a UserJid, or EmptyMarker for the server). */
public class ResultWrapper {
    public final Object address;
    public final StanzaNode node;
    public final ParsedIq reply;

    public ResultWrapper(Object address, StanzaNode node, ParsedIq reply) {
        this.address = address;
        this.node = node;
        this.reply = reply;
    }
}
