package app.dispatch;

/** A reply and the request it answers. */
public class RequestResult {
    public final StanzaNode node;
    public final SendRequest request;

    public RequestResult(StanzaNode node, SendRequest request) {
        this.node = node;
        this.request = request;
    }
}
