/*
 * Holds one status record per jid under a lock, hands out copies for reading, and groups records
 * as muted, unseen or recent.
 */
package app.dispatch;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps each user's statuses and tells its observers of the jid whose statuses changed. */
public class StatusRepository {
    /**
     * Guarded by its own monitor; putting an existing jid again replaces its record without moving
     * it.
     */
    private final Map<UserJid, StatusInfo> statuses = new LinkedHashMap<>();
    public final ObserverRegistry changes = new DefaultObserverRegistry();

    public void put(StatusInfo info) {
        synchronized (statuses) {
            statuses.put(info.jid, info);
        }
        // Observers are notified after the lock is released, so they may call find or all.
        changes.notifyChanged(info.jid);
    }

    public StatusInfo find(UserJid jid) {
        synchronized (statuses) {
            return statuses.get(jid);
        }
    }

    public ArrayList all() {
        synchronized (statuses) {
            return new ArrayList<>(statuses.values());
        }
    }

    /** The statuses of users not blocked; the entries only when withEntries is set. */
    public StatusSnapshot snapshot(BlockList blockList, boolean withEntries) {
        Map<UserJid, StatusInfo> byJid = new LinkedHashMap<>();
        ArrayList recent = new ArrayList(), muted = new ArrayList(), unseen = new ArrayList();
        for (Object o : all()) {
            StatusInfo info = (StatusInfo) o;
            if (blockList.isBlocked(info.jid)) {
                continue;
            }
            // Muted wins: a muted user with 3 unseen lands only in muted; otherwise any unseen
            // goes to unseen, none to recent.
            byJid.put(info.jid, info);
            (info.muted ? muted : info.detail() > 0 ? unseen : recent).add(info.jid);
        }
        return new StatusSnapshot(byJid, withEntries ? new LinkedHashMap<>(byJid) : Collections.emptyMap(), recent, muted, unseen);
    }
}
