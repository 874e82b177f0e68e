package app.dispatch;

import java.util.List;
import java.util.Map;

/** The statuses at one time: every user's by jid, and the jids of the unseen, recent and muted ones. */
public class StatusSnapshot {
    public final Map jidMap;
    public final Map entryMap;
    public final List recent;
    public final List muted;
    public final List unseen;

    public StatusSnapshot(Map jidMap, Map entryMap, List recent, List muted, List unseen) {
        this.jidMap = jidMap;
        this.entryMap = entryMap;
        this.recent = recent;
        this.muted = muted;
        this.unseen = unseen;
    }
}
