package app.dispatch;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

/** Chats classified as needing their own rows. */
public class ChatClassifier {
    public final Set<Jid> classified = new HashSet<>();

    public boolean appliesTo(Jid jid) {
        return classified.contains(jid);
    }
}
