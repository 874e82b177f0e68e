/*
 * Stand-in for the chat server, which is outside this build: it answers every iq with a result
 * of the same id, as the server does when it accepts a request.
 */
package app.dispatch;

public final class ChatServerStandIn implements XmppMethods.Server {
    @Override
    public StanzaNode send(StanzaNode iq) {
        return new StanzaNode("iq", new String[]{"id", iq.getAttribute("id"), "type", "result"});
    }
}
