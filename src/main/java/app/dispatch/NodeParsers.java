/*
 * Holds one shared parser factory, which hands each request, extra value and type to
 * IqResultParser.create.
 */
package app.dispatch;

public final class NodeParsers {
    public static final ParserFactory PARSER = IqResultParser::create;

    private NodeParsers() {
    }
}
