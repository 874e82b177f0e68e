package app.dispatch;

import com.lanvedor.jid.Jid;

/** An error reply: sender, its error stanza, the error's text and code. */
public class ErrorResult {
    public final Jid jid;
    public final StanzaNode error;
    public final StanzaNode node;
    public final String text;
    public final long code;

    public ErrorResult(Jid jid, StanzaNode error, StanzaNode node, String text, long code) {
        this.jid = jid;
        this.error = error;
        this.node = node;
        this.text = text;
        this.code = code;
    }
}
