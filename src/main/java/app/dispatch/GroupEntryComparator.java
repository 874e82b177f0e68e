/*
 * Orders group entries with kind 3 before all other kinds, then unpinned groups before pinned
 * ones, then by the Timestamps store's activity order, and finally by subject.
 */
package app.dispatch;

import com.lanvedor.jid.GroupJid;

import java.util.Comparator;

public final class GroupEntryComparator implements Comparator<GroupEntry> {
  public final Timestamps groupStore;

  public GroupEntryComparator(Timestamps groupStore) {
    NullCheckHelper.checkNotNull(groupStore);
    this.groupStore = groupStore;
  }

  public int compareEntries(GroupEntry entry1, GroupEntry entry2) {
    int kind1 = entry1.kind;
    int kind2 = entry2.kind;
    // Entries of kind 3 sort first.
    if (kind1 != 3) {
      // When both entries are kind 3, or neither is, control falls through to the pin check.
      if (kind2 == 3 && kind1 != kind2) {
        return 1;
      }
    } else if (kind1 != kind2) {
      return -1;
    }

    Timestamps store = groupStore;
    GroupJid jid1 = entry1.groupJid;
    boolean pinned1 = store.isPinned(jid1);
    boolean pinned2 = store.isPinned(entry2.groupJid);
    // An unpinned entry1 against a pinned entry2 returns -1.
    if (pinned2) {
      if (!pinned1) {
        return -1;
      }
    } else if (pinned1) {
      return 1;
    }

    int order = groupStore.compareActivity(jid1, entry2.groupJid);
    // Ties fall back to String.compareTo on subjects, which is a case-sensitive order and does not
    // use a collator.
    if (order == 0) {
      return entry1.subject.compareTo(entry2.subject);
    }
    return order;
  }

  @Override
  public int compare(GroupEntry e1, GroupEntry e2) {
    return compareEntries(e1, e2);
  }
}
