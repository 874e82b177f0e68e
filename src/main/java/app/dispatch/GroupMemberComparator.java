/*
 * Converts each GroupRow to a GroupEntry on every comparison and hands valid pairs to a
 * GroupEntryComparator built on the same Timestamps store.
 */
package app.dispatch;

import com.lanvedor.jid.GroupJid;

import java.util.Comparator;

/**
 * Sorts group rows by their {@link GroupEntry}; rows that yield no entry sort first.
 */
public class GroupMemberComparator implements Comparator<GroupRow> {
  public final GroupEntryComparator groupEntryComparator;

  public GroupMemberComparator(Timestamps timestamps) {
    groupEntryComparator = new GroupEntryComparator(timestamps);
  }

  public static GroupEntry toEntry(GroupRow group) {
    if (group == null) {
      return null;
    }

    GroupJid groupJid = AppUtils.toGroupJid(group.getRawJid());
    // Hidden rows, rows whose raw JID is not a group JID and rows without a subject yield no
    // entry.
    if (group.hidden || groupJid == null || group.getSubject() == null) {
      return null;
    }

    String subject = group.getSubject();
    if (subject == null) {
      subject = "";
    }
    // The timestamp slot is 0L; compareEntries reads pin and activity state from the store by JID
    // instead.
    return new GroupEntry(
        groupJid, subject, group.kind, 0L);
  }

  @Override
  public int compare(GroupRow group1, GroupRow group2) {
    GroupEntry entry1 = toEntry(group1);
    GroupEntry entry2 = toEntry(group2);
    if (entry1 == null) {
      return entry2 == null ? 0 : -1;
    } else if (entry2 == null) {
      return 1;
    }

    return groupEntryComparator.compareEntries(
        entry1, entry2
    );
  }
}
