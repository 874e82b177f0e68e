/*
 * Stand-in for the connection to the chat server, which this slice does not have: it keeps the
 * stanzas sent, in order; no reply comes.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class ChatConnection {
    public final List<StanzaNode> sent = new ArrayList<>();

    public synchronized void send(StanzaNode stanza) {
        sent.add(stanza);
    }
}
