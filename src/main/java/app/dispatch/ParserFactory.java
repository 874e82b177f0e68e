package app.dispatch;

/** Makes the parser for a request's reply. */
public interface ParserFactory {
    NodeParser create(Object request, Object extra, int type);
}
