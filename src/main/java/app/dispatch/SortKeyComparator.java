/*
 * One comparator class whose ordering is picked by the sortKey fixed at construction. compare
 * casts both arguments to the type that key expects, so elements of another type raise
 * ClassCastException. Keys that set key1 and key2 share the final Comparisons.compare call, and
 * the rest return directly. Many branches pass o2 before o1, which reverses the order the same
 * field would otherwise give.
 */
package app.dispatch;

import com.lanvedor.infra.graphql.generated.newsletter.NewsletterReportAppealStateResponseImpl;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SortKeyComparator implements Comparator<Object> {
  /**
   * Returns the items of iterable sorted with a new comparator for sortKey.
   */
  public static List sortList(Iterable iterable, int sortKey) {
    return Iterables.toSortedList(
        iterable, new SortKeyComparator(sortKey)
    );
  }

  @Override
  public final int compare(Object o1, Object o2) {
    Object key1;
    Object key2;
    int key = sortKey;
    // Key 15 treats every pair as equal.
    if (key == 15) {
      return 0;
    }
    if (key == 2) {
      // Admins weigh 1000, verified contacts 100 and priority contacts 1; higher scores sort first.
      Pair2 pair2 = (Pair2) o2;
      ParticipantInfo info2 = (ParticipantInfo) pair2.first;
      Contact contact2 = (Contact) pair2.second;
      boolean admin2 = ActivityIntentHelper.isAdminRole(info2.role);
      boolean verified2 = contact2.isVerified();
      boolean priority2 = contact2.priority;
      int score2 = admin2 ? 1000 : 0;
      if (priority2) {
        score2++;
      }
      Integer weight2 = verified2 ? score2 + 100 : score2;
      Pair2 pair1 = (Pair2) o1;
      ParticipantInfo info1 = (ParticipantInfo) pair1.first;
      Contact contact1 = (Contact) pair1.second;
      boolean admin1 = ActivityIntentHelper.isAdminRole(info1.role);
      boolean verified1 = contact1.isVerified();
      boolean priority1 = contact1.priority;
      int score1 = admin1 ? 1000 : 0;
      if (priority1) {
        score1++;
      }
      // For example, an admin with priority scores 1001 and a verified non-admin scores 100;
      // weight2 goes first, so the order is reversed.
      return Comparisons.compare(weight2, (verified1 ? score1 + 100 : score1));
    } else if (key == 3) {
      // Key 3 compares row ids with o2 first, so higher row ids sort first, then compares texts in
      // the same swapped order.
      int diff1 = Long.compare(((FMessage) o2).rowId, ((FMessage) o1).rowId);
      return diff1 == 0
          ? Comparisons.compare(((FMessage) o2).text, ((FMessage) o1).text) : diff1;
    } else if (key == 4) {
      return Comparisons.compare(
          ((TimedValue) o2).time, ((TimedValue) o1).time
      );
    } else if (key == 5) {
      return Comparisons.compare(((Sortable) ((Map.Entry) o1).getValue()).sortValue, ((Sortable)
          ((Map.Entry) o2).getValue()).sortValue);
    } else if (key == 6) {
      // Key 6 ranks messages by MessageInfo rank and passes null when no info is found.
      MessageInfo info1 = MessageInfoLookup.getInfo(((FMessage) o1));
      MessageInfo info2 = MessageInfoLookup.getInfo(((FMessage) o2));
      return Comparisons.compare(
          info1 != null ? info1.rank : null,
          info2 != null ? info2.rank : null
      );
    } else if (key != 7) {
      if (key == 8) {
        // Key 8 orders by timestamp, oldest first.
        return Long.compare(((Timed) o1).timestamp, ((Timed) o2).timestamp);
      } else if (key == 9) {
        return Comparisons.compare(
            ((FMessage) o2).timestamp,
            ((FMessage) o1).timestamp
        );
      } else if (key == 10) {
        key1 = ((Keyed) o1).position;
        key2 = ((Keyed) o2).position;
      } else if (key == 11) {
        // Key 11 orders by id alone, highest first.
        return compareIds((RankedItem) o1, (RankedItem) o2);
      } else if (key == 12) {
        int diff1 = ((RankedItem) o1).weight;
        int diff2 = ((RankedItem) o2).weight;
        // For key 12, weights of 5 and 3 give -1, so heavier items lead; equal weights fall back
        // to ids.
        if (diff1 > diff2) {
          return -1;
        } else if (diff1 < diff2) {
          return 1;
        } else {
          return compareIds((RankedItem) o1, (RankedItem) o2);
        }
      } else if (key == 13) {
        int diff1 = ((RankedItem) o1).priority;
        int diff2 = ((RankedItem) o2).priority;
        // Key 13 sorts lower priority first, the reverse of key 12's weight rule, with the same id
        // tie-break.
        if (diff1 > diff2) {
          return 1;
        } else if (diff1 < diff2) {
          return -1;
        } else {
          return compareIds((RankedItem) o1, (RankedItem) o2);
        }
      } else if (key == 14) {
        return Comparisons.compare(((Scored) o1).score, ((Scored) o2).score);
      } else if (key == 16) {
        key1 = ((KeyProvider) o1).getKey();
        key2 = ((KeyProvider) o2).getKey();
      } else if (key == 17) {
        // Key 17 maps Hidden items to 0 and all others to 1.
        key1 = !(o1 instanceof Hidden) ? 1 : 0;
        key2 = !(o2 instanceof Hidden) ? 1 : 0;
      } else if (key == 18) {
        key1 = ((ItemRef) o2).item.getSortKey();
        key2 = ((ItemRef) o1).item.getSortKey();
      } else if (key == 19) {
        // Key 19 reads creation_time from the response data and falls back to
        // ActivityIntentHelper.getFieldValue. Long.parseLong throws NumberFormatException if both
        // give null or non-numeric text.
        NewsletterReportAppealStateResponseImpl impl = (NewsletterReportAppealStateResponseImpl) o2;
        String field = impl.getData().getString("creation_time");
        if (field == null) {
          field = ActivityIntentHelper.getFieldValue(impl, "creation_time");
        }
        Long long1 = Long.parseLong(field);
        NewsletterReportAppealStateResponseImpl impl2 = (NewsletterReportAppealStateResponseImpl) o1;
        String field2 = impl2.getData().getString("creation_time");
        if (field2 == null) {
          field2 = ActivityIntentHelper.getFieldValue(impl2, "creation_time");
        }
        Long long2 = Long.parseLong(field2);
        return Comparisons.compare(long1, long2);
      } else if (key == 20) {
        long timestamp1 = ((FMessage) o1).timestamp;
        long timestamp2 = ((FMessage) o2).timestamp;
        // Key 20 negates an ascending timestamp compare: timestamps of 10 and 20 give -(-1) = 1,
        // so newer messages come first.
        return -(timestamp1 < timestamp2 ? -1 : (timestamp1 == timestamp2 ? 0 : 1));
      } else if (key != 21) {
        if (key != 22) {
          if (key == 23) {
            key1 = ((Slot) o2).get().value;
            key2 = ((Slot) o1).get().value;
          } else if (key == 24) {
            key1 = ((SlotHolder) o2).slot.value;
            key2 = ((SlotHolder) o1).slot.value;
          } else {
            // Any key not handled above, including negatives and values above 24, compares contact
            // JIDs.
            key1 = ((Contact) o1).jid;
            key2 = ((Contact) o2).jid;
          }
        } else {
          key1 = ((SortSource) o1).getSortValue();
          key2 = ((SortSource) o2).getSortValue();
        }
      } else {
        long timestamp21 = ((FMessage) o1).timestamp;
        long timestamp22 = ((FMessage) o2).timestamp;
        // Key 21 orders by timestamp, oldest first, then by row id: equal timestamps with row ids
        // 4 and 7 give -1.
        int compare = timestamp21 < timestamp22 ? -1 : (timestamp21 == timestamp22 ? 0 : 1);
        if (compare == 0) {
          long rowId1 = ((FMessage) o1).rowId;
          long rowId2 = ((FMessage) o2).rowId;
          return rowId1 < rowId2 ? -1 : (rowId1 == rowId2 ? 0 : 1);
        }
        return compare;
      }
    } else {
      // Key 7 lands here and compares Numbered indices.
      key1 = ((Numbered) o1).index;
      key2 = ((Numbered) o2).index;
    }
    // The raw Comparable casts mean key1 and key2 must be mutually comparable.
    return Comparisons.compare((
        Comparable
    ) key1, (
        Comparable
    ) key2);
  }

  // Higher ids sort first.
  private static int compareIds(RankedItem item1, RankedItem item2) {
    // Ids of 9 and 4 give -1.
    long id1 = item1.id;
    long id2 = item2.id;
    if (id1 > id2) {
      return -1;
    } else if (id1 < id2) {
      return 1;
    }
    return 0;
  }

  public final int sortKey;

  public SortKeyComparator(int sortKey) {
    this.sortKey = sortKey;
  }
}
