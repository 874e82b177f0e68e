package app.dispatch;

import java.util.HashSet;
import java.util.Set;

/** The messages pinned in a chat. */
public class PinStore {
    public final Set<FMessage> pinned = new HashSet<>();

    public boolean isPinned(FMessage message) {
        return pinned.contains(message);
    }
}
