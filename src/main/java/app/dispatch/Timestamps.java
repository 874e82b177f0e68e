package app.dispatch;

import com.lanvedor.jid.Jid;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The time of each chat's latest activity, and which chats are pinned. */
public class Timestamps {
    public final Map<Jid, Long> times = new HashMap<>();
    public final Set<Jid> pinned = new HashSet<>();

    public boolean hasTime(Jid jid) {
        return times.containsKey(jid);
    }

    public long getTime(Jid jid) {
        return times.get(jid);
    }

    /** The latest activity, 0 when there was none. */
    public long getLastActivity(Jid jid) {
        return hasTime(jid) ? getTime(jid) : 0L;
    }

    public boolean isPinned(Jid jid) {
        return pinned.contains(jid);
    }

    /** The chat with the newer activity first. */
    public int compareActivity(Jid jid, Jid jid2) {
        return Long.compare(getLastActivity(jid2), getLastActivity(jid));
    }
}
