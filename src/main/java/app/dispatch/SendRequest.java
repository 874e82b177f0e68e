package app.dispatch;

/** A request that was sent; its reply is paired with it. */
public class SendRequest {
    public final StanzaNode stanza;

    public SendRequest(StanzaNode stanza) {
        this.stanza = stanza;
    }
}
