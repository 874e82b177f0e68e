package app.dispatch;

/** Reads a reply stanza into a result, or null when the reply does not fit. */
public interface NodeParser {
    Object parse(StanzaNode node, NodeQuery query);
}
