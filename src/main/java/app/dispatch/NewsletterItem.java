package app.dispatch;

import com.lanvedor.jid.Jid;

/** A newsletter in a list. */
public class NewsletterItem {
    public final Jid jid;

    public NewsletterItem(Jid jid) {
        this.jid = jid;
    }
}
