package app.dispatch;

public final class QueryExecutor {
    private QueryExecutor() {
    }

    // Parses the reply with the factory's parser of that type for the request.
    public static Object execute(StanzaNode node, NodeQuery query, Object request, ParserFactory factory, int type) {
        return factory.create(request, null, type).parse(node, query);
    }
}
