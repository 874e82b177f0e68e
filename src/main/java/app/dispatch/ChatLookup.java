package app.dispatch;

import java.util.HashSet;
import java.util.Set;

/** The chats picked in a list. */
public class ChatLookup {
    public final Set<Object> selected = new HashSet<>();

    public boolean isSelected(Object jid) {
        return selected.contains(jid);
    }
}
