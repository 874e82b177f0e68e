/*
 * Null-checks a parser's node and query and reports them as parameters index - 1 and index.
 */
package app.dispatch;

public final class ParseArgs {
    private ParseArgs() {
    }

    public static void validate(StanzaNode node, int index, NodeQuery query) {
        NullCheckHelper.checkParam(node, index - 1);
        NullCheckHelper.checkParam(query, index);
    }
}
