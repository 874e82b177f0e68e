/*
 * Each compare call resolves both rows to chats, fetches their participant groups from
 * ParticipantStore and folds them through computeActivity, so a sort recomputes these values for
 * every pair it compares. Rows that are null, not kind 1 or not resolvable to a chat sort before
 * chat rows.
 */
package app.dispatch;

import android.util.Pair;

import com.lanvedor.jid.GroupJid;

import java.util.Comparator;
import java.util.Set;

/**
 * Sorts rows of kind 1 by the latest activity among their participant groups,
 * newest first. Rows whose groups are all pinned sort after the others.
 */
public class RecentActivityComparator implements Comparator<GroupRow> {
  public final Timestamps groupStore;
  public final ParticipantStore participantStore;

  public RecentActivityComparator(ParticipantStore store, Timestamps timestamps) {
    groupStore = timestamps;
    participantStore = store;
  }

  /**
   * Returns the newest last-activity time, starting from 0, and whether every child is pinned. An
   * empty set gives (0, true), so a chat without participants sorts with the all-pinned rows.
   */
  private Pair<Long, Boolean> computeActivity(Set<GroupEntry> children) {
    long time = 0L;
    boolean allChildrenPinned = true;

    for (GroupEntry childEntry : children) {
      Timestamps ts = groupStore;
      GroupJid childJid = childEntry.groupJid;

      long ts1 = ts.getLastActivity(childJid);
      if (ts1 > time) {
        time = ts1;
      }
      // Once an unpinned child is seen, the short-circuit skips further isPinned calls while the
      // loop keeps tracking the maximum time.
      if (allChildrenPinned && ts.isPinned(childJid)) {
        continue;
      }
      allChildrenPinned = false;
    }
    return new Pair<>(time, allChildrenPinned);
  }

  @Override
  public int compare(GroupRow o1, GroupRow o2) {
    Chat chat1 = null;
    if (o1 != null && o1.kind == 1) {
      chat1 = AppUtils.toChat(o1.getRawJid());
    }
    Chat chat2 = null;
    if (o2 != null && o2.kind == 1) {
      chat2 = AppUtils.toChat(o2.getRawJid());
    }
    if (chat1 == null && chat2 == null) {
      return 0;
    } else if (chat1 == null) {
      return -1;
    } else if (chat2 == null) {
      return 1;
    }
    ParticipantStore store = participantStore;

    Pair<Long, Boolean> p1 = computeActivity(
        store.getParticipants(chat1));
    long latestTime1 = AbProviderHolder.getLongValue(p1.first);
    boolean areAllChildrenPinned1 = Utils.asBoolean(p1.second);

    Pair<Long, Boolean> p2 = computeActivity(
        store.getParticipants(chat2));
    long latestTime2 = AbProviderHolder.getLongValue(p2.first);
    boolean areAllChildrenPinned2 = Utils.asBoolean(p2.second);

    if (areAllChildrenPinned1 != areAllChildrenPinned2) {
      if (areAllChildrenPinned1) {
        return 1;
      } else {
        return -1;
      }
    }

    // Reverse compare.
    if (latestTime1 > latestTime2) {
      // Latest times of 500 and 300 give -1, so the newer row comes first.
      return -1;
    } else if (latestTime1 < latestTime2) {
      return 1;
    } else {
      return 0;
    }
  }
}
