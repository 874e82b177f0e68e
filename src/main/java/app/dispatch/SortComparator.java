/*
 * Compares many unrelated record types, with the constructor mode choosing which case runs. Each
 * case casts both arguments to its own type and orders by one or more fields. Several cases
 * reverse the arguments to sort in descending order. The two static helpers build a comparator for
 * a mode and sort with it.
 */
package app.dispatch;

import android.hardware.Camera;
import android.util.Pair;
import android.view.View;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.pjsip.PjCameraInfo;

public class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(final int mode) {
        this.mode = mode;
    }

    public static List sortedCopy(final Iterable iterable, final int mode) {
        return Iterables.toSortedList(iterable, new SortComparator(mode));
    }

    public static void sortInPlace(final int mode, final List list) {
        // Collections.sort is stable, so elements that compare equal keep their relative order.
        Collections.sort(list, new SortComparator(mode));
    }

    @Override
    public int compare(final Object o, final Object o2) {
        switch (this.mode) {
            case 29: {
                // Admin participants come first; among participants that are both admins or both
                // not, a higher rank comes first because the result is negated.
                final Participant participant = (Participant)o;
                final Participant participant2 = (Participant)o2;
                final boolean admin = FeatureFlags.isAdminJid(participant.jid);
                final boolean admin2 = FeatureFlags.isAdminJid(participant2.jid);
                if (admin != admin2) {
                    return admin ? -1 : 1;
                }
                return -Comparisons.compare(participant.rank(), participant2.rank());
            }

            default: {
                return Comparisons.compare(((MapItem) o).metrics.value, ((MapItem) o2).metrics.value);
            }
            case 32: {
                // Camera pairings are ordered by the facing comparison in the camera info class.
                return PjCameraInfo.compareByFacing((Pairing) o, (Pairing) o2);
            }
            case 31:
            case 30: {
                // Map entries are ordered by their Long value descending, since the arguments are
                // swapped.
                return Comparisons.compare((Long) ((Map.Entry) o2).getValue(), (Long) ((Map.Entry) o).getValue());
            }
            case 28: {
                // Pairs are ordered by their Integer second value descending.
                return ((Integer)((Pair) o2).second).compareTo((Integer) ((Pair) o).second);
            }
            case 27: {
                final Stamp stamp = (Stamp)o;
                final Stamp stamp2 = (Stamp)o2;
                // Reading the second stamp's time first makes the order newest first.
                final long time = stamp2.time;
                final long time2 = stamp.time;
                return (time < time2) ? -1 : ((time == time2) ? 0 : 1);
            }
            case 26: {
                final FMessage fMessage = (FMessage)o;
                final FMessage fMessage2 = (FMessage)o2;
                NullCheckHelper.checkParams(fMessage, fMessage2);
                // Messages are ordered by row id descending, so the latest inserted row comes
                // first.
                return Long.compare(fMessage2.rowId, fMessage.rowId);
            }
            case 25: {
                final File file = (File)o;
                final File file2 = (File)o2;
                final long lastModified = file.lastModified();
                final long lastModified2 = file2.lastModified();
                // Files are ordered oldest modification time first.
                return (lastModified < lastModified2) ? -1 : ((lastModified == lastModified2) ? 0 : 1);
            }
            case 24: {
                // Items are ordered by priority ascending.
                return Comparisons.compare(((Ranked)o).priority, ((Ranked)o2).priority);
            }
            case 23: {
                // Records are ordered by position descending.
                return Long.compare(((Record)o2).position, ((Record)o).position);
            }
            case 22: {
                final Record record = (Record)o;
                final Record record2 = (Record)o2;
                // Records are ordered by timestamp descending.
                final long timestamp = record2.timestamp;
                final long timestamp2 = record.timestamp;
                return (timestamp < timestamp2) ? -1 : ((timestamp == timestamp2) ? 0 : 1);
            }
            case 21:
            case 20: {
                // Reaction entries are ordered by score descending in both modes.
                return Comparisons.compare(((ReactionEntry)o2).score, ((ReactionEntry)o).score);
            }
            case 19: {
                final ChatEntry chatEntry = (ChatEntry)o;
                final Contact contact = chatEntry.contact;
                Integer n2;
                // Each entry gets a rank: 0 for a flagged contact with positive size, 1 for a
                // flagged jid with no contact or a size of 0 or less, 2 for an unflagged entry
                // with a name, and 3 otherwise.
                if (FeatureFlags.isFlagged((contact != null) ? contact.jid : null)) {
                    if (contact == null || contact.size <= 0) {
                        n2 = 1;
                    }
                    else {
                        n2 = 0;
                    }
                }
                else if (chatEntry.name != null) {
                    n2 = 2;
                }
                else {
                    n2 = 3;
                }
                final ChatEntry chatEntry2 = (ChatEntry)o2;
                final Contact contact2 = chatEntry2.contact;
                Integer n3;
                if (FeatureFlags.isFlagged((contact2 != null) ? contact2.jid : null)) {
                    if (contact2 == null || contact2.size <= 0) {
                        n3 = 1;
                    }
                    else {
                        n3 = 0;
                    }
                }
                else if (chatEntry2.name != null) {
                    n3 = 2;
                }
                else {
                    n3 = 3;
                }
                // Lower ranks come first, e.g. a flagged contact of size 3 (rank 0) precedes a
                // named unflagged entry (rank 2).
                return Comparisons.compare(n2, n3);
            }
            case 18: {
                // Points are ordered by y ascending.
                return ((PointHolder)o).point.y - ((PointHolder)o2).point.y;
            }
            case 17: {
                // Points are ordered by x ascending.
                return ((PointHolder)o).point.x - ((PointHolder)o2).point.x;
            }
            case 16: {
                final FMessage fMessage3 = (FMessage)o;
                final FMessage fMessage4 = (FMessage)o2;
                final long timestamp3 = fMessage3.timestamp;
                final long timestamp4 = fMessage4.timestamp;
                // Messages are ordered oldest timestamp first.
                return (timestamp3 < timestamp4) ? -1 : ((timestamp3 == timestamp4) ? 0 : 1);
            }
            case 15: {
                final Camera.Size size = (Camera.Size)o;
                final Camera.Size size2 = (Camera.Size)o2;
                // Sizes are ordered by pixel area, largest first, e.g. 1920x1080 (2073600) before
                // 1280x720 (921600).
                return Integer.compare(size2.width * size2.height, size.width * size.height);
            }
            case 14: {
                final Camera.Size size3 = (Camera.Size)o;
                final Camera.Size size4 = (Camera.Size)o2;
                // Sizes are ordered by pixel area, smallest first.
                return Integer.compare(size3.width * size3.height, size4.width * size4.height);
            }
            case 13: {
                // Samples are ordered by timestamp descending.
                return Utils.asInt(((Sample)o2).timestamp) - Utils.asInt(((Sample)o).timestamp);
            }
            case 12: {
                final Sample sample = (Sample)o;
                final Sample sample2 = (Sample)o2;
                // Valid samples precede invalid ones. Two valid samples compare by timestamp
                // ascending; two invalid samples are equal.
                if (sample.isValid()) {
                    if (sample2.isValid()) {
                        return Integer.compare(Utils.asInt(sample.timestamp), Utils.asInt(sample2.timestamp));
                    }
                    return -1;
                }
                else {
                    if (sample2.isValid()) {
                        return 1;
                    }
                    return 0;
                }
            }
            case 11: {
                // Samples are ordered by count descending, because the result is negated.
                return -Integer.compare(((Sample)o).count, ((Sample)o2).count);
            }
            case 10: {
                final Sample sample3 = (Sample)o;
                final Sample sample4 = (Sample)o2;
                // Samples are ordered by timestamp ascending.
                return Integer.compare(Utils.asInt(sample3.timestamp), Utils.asInt(sample4.timestamp));
            }
            case 8: {
                // Map items are ordered by their sort order value ascending.
                return Comparisons.compare(((MapItem)o).sortOrder, ((MapItem)o2).sortOrder);
            }
            case 7: {
                final MapItem mapItem = (MapItem)o;
                final MapItem mapItem2 = (MapItem)o2;
                // Metric values are compared as doubles, which puts smaller values first.
                return Double.compare(mapItem.metrics.value.doubleValue(), mapItem2.metrics.value.doubleValue());
            }
            case 6: {
                // Holders are ordered by the metric value of the map item they wrap.
                return Comparisons.compare(((MapItem)((NodeHolder)o).node).metrics.value, ((MapItem)((NodeHolder)o2).node).metrics.value);
            }
            case 2: {
                // Holders are ordered by their nested value ascending.
                return Comparisons.compare(((ValueHolder) o).value.value, ((ValueHolder) o2).value.value);
            }
            case 1: {
                // Views are ordered by their top edge, the highest on screen first.
                return ((View)o).getTop() - ((View)o2).getTop();
            }
            case 0: {
                final Candidate candidate = (Candidate)o;
                final Candidate candidate2 = (Candidate)o2;
                final int group = candidate.group;
                final int group2 = candidate2.group;
                final float score = candidate.score;
                final float score2 = candidate2.score;
                // Candidates sort by group, then score, then order, each ascending.
                if (group != group2) {
                    return group - group2;
                }
                if (score != score2) {
                    // Signum reduces the float gap to -1, 0 or 1, e.g. 0.7 against 0.4 gives
                    // signum(0.3) = 1.
                    return (int)Math.signum(score - score2);
                }
                return candidate.order - candidate2.order;
            }
        }
    }
}
