package app.dispatch;

public final class NodeSetup {
    private NodeSetup() {
    }

    public static void prepare(StanzaNode request, StanzaNode node, NodeQuery query, int index) {
        NullCheckHelper.checkParam(request, index - 1);
        NullCheckHelper.checkParam(node, index);
        NullCheckHelper.checkParam(query, index + 1);
    }

    public static boolean matches(Object condition, StanzaNode request, StanzaNode node) {
        NullCheckHelper.checkParam(node, 1);
        return ActivityIntentHelper.matches(condition, request);
    }
}
