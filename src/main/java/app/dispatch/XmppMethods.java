package app.dispatch;

/** The account requests sent to the chat server. */
public class XmppMethods {
    public final Server server;
    private int lastId;

    public XmppMethods(Server server) {
        this.server = server;
    }

    /** Asks the server to mail a verification link to the account's email; the callback gets the reply. */
    public void requestVerification(XmppCallback callback) {
        StanzaNode iq = new StanzaNode("iq", new String[]{"id", String.valueOf(++lastId), "type", "set", "xmlns", "email"},
                new StanzaNode("verify_email", new String[0]));
        callback.onReply(server.send(iq));
    }

    /** The chat server's side of a request: the reply to an iq. */
    public interface Server {
        StanzaNode send(StanzaNode iq);
    }
}
