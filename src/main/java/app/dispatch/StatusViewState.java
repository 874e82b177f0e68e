/*
 * Mutable holder of the status screen's latest state; its setters only store values, with no
 * notification or validation.
 */
package app.dispatch;

import com.lanvedor.jid.UserJid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the status playback shows: whether it is active, its entries, its filter and the last list. */
public class StatusViewState {
    public boolean active;
    public final Map overrides = new HashMap();
    public PlayerState activePlayback;
    /**
     * Starts with a fresh filter state, so it is not null until replaced.
     */
    public FilterState filterState = new FilterState();
    public Map entries;
    public int recentCount;
    public StatusList statusList;
    public StatusSnapshot snapshot;
    public UserJid filterJid;
    public String filterKeys;

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The entry map and the recent count are stored together in one call.
     */
    public void setEntries(Map entries, int recentCount) {
        this.entries = entries;
        this.recentCount = recentCount;
    }

    /**
     * Keeps the latest list and snapshot, replacing the previous ones.
     */
    public void update(StatusList statusList, StatusSnapshot snapshot, boolean isUpRow, boolean notify) {
        this.statusList = statusList;
        this.snapshot = snapshot;
    }

    /**
     * Records only the filter's jid and key text.
     */
    public void applyFilter(UserJid jid, Integer sortMode, Integer sortOrder, String keys, List recent, List muted, List unseen, Map jidMap) {
        filterJid = jid;
        filterKeys = keys;
    }
}
