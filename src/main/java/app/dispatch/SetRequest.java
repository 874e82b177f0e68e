package app.dispatch;

/** A set request; payload is the stanza sent. */
public class SetRequest {
    public final StanzaNode payload;

    public SetRequest(StanzaNode payload) {
        this.payload = payload;
    }
}
