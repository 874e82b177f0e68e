/*
 * Argument checks run before a reply is parsed; each throws NullPointerException naming the
 * failing argument's number, and matches tests the condition through ActivityIntentHelper.
 */
package app.dispatch;

public final class NodeSetup {
    private NodeSetup() {
    }

    /**
     * Numbers request, node and query as index - 1, index and index + 1, so with index 2 a null
     * node reports parameter 2.
     */
    public static void prepare(StanzaNode request, StanzaNode node, NodeQuery query, int index) {
        NullCheckHelper.checkParam(request, index - 1);
        NullCheckHelper.checkParam(node, index);
        NullCheckHelper.checkParam(query, index + 1);
    }

    public static boolean matches(Object condition, StanzaNode request, StanzaNode node) {
        NullCheckHelper.checkParam(node, 1);
        return ActivityIntentHelper.matches(condition, request);
    }

    /** Throws when any argument is null. */
    public static void checkArgs(Object a, Object b, Object c, Object d, Object e) {
        // Positions count from 0, so a null a reports parameter 0 and a null e parameter 4.
        NullCheckHelper.checkParams(a, b, c, d, e);
    }
}
