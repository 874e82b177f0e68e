package app.dispatch;

/**
 * The parsers that hand a fitting "result" reply (id and sender as the request's) to a handler.
 * Nothing in the code tells the five apart, so they share one body.
 */
public final class IqResponses {
    private IqResponses() {
    }

    public static Object parseFirst(StanzaNode request, StanzaNode node, NodeQuery query, ResponseHandler handler) {
        return parse(request, node, query, handler);
    }

    public static Object parseSecond(StanzaNode request, StanzaNode node, NodeQuery query, ResponseHandler handler) {
        return parse(request, node, query, handler);
    }

    public static Object parseThird(StanzaNode request, StanzaNode node, NodeQuery query, ResponseHandler handler) {
        return parse(request, node, query, handler);
    }

    public static Object parseFourth(StanzaNode request, StanzaNode node, NodeQuery query, ResponseHandler handler) {
        return parse(request, node, query, handler);
    }

    public static Object parseFifth(StanzaNode request, StanzaNode node, NodeQuery query, ResponseHandler handler) {
        return parse(request, node, query, handler);
    }

    private static Object parse(StanzaNode request, StanzaNode node, NodeQuery query, ResponseHandler handler) {
        ParsedIq reply = (ParsedIq) IqResultParser.create(request, null, -1).parse(node, query);
        return reply == null ? null : handler.onReply(reply);
    }
}
