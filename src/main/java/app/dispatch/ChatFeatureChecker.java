package app.dispatch;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

/** Chats that have the row feature. */
public class ChatFeatureChecker {
    public final Set<Jid> featured = new HashSet<>();
    public final JidMatcher matcher = featured::contains;
}
