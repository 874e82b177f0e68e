/*
 * Checks the mode-driven comparators: SortComparator, SortKeyComparator and MultiComparator each
 * pick a comparison rule from an integer code, and DistanceComparator and EmojiOrderComparator
 * order points and emoji. Lists are sorted through the comparators' own static helpers or through
 * NameSortTest.sorted, which sorts a fresh copy. The admin JIDs are added to the static
 * FeatureFlags set and never removed, so that state outlives this test.
 */
package app.dispatch;

import static app.dispatch.NameSortTest.sorted;
import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.text.SpannableString;

import com.lanvedor.infra.graphql.generated.newsletter.NewsletterReportAppealStateResponseImpl;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pjsip.PjCameraInfo;
import org.robolectric.RobolectricTestRunner;

/** The many-mode comparators. */
@RunWith(RobolectricTestRunner.class)
public class MultiModeSortTest {
    /**
     * Builds a message with only its row id set, which is all the row-id mode compares.
     */
    static FMessage message(long rowId) {
        FMessage m = new FMessage();
        m.rowId = rowId;
        return m;
    }

    @Test
    public void sortComparatorModes() throws Exception {
        Participant user = new Participant(new UserJid("1@user"), 9), admin = new Participant(new UserJid("2@user"), 1);
        Participant admin2 = new Participant(new UserJid("3@user"), 5);
        FeatureFlags.adminJids.addAll(Arrays.asList(admin.jid, admin2.jid));
        // Mode 29 puts admins before other participants, and among admins the one with 5 before
        // the one with 1.
        assertEquals(Arrays.asList(admin2, admin, user), SortComparator.sortedCopy(Arrays.asList(admin, user, admin2), 29));
        assertEquals(1, new SortComparator(29).compare(admin, admin2));

        Sample s = new Sample(7, 0, true), s2 = new Sample(7, 0, true);
        // Mode 10 treats two samples with equal fields as equal.
        assertEquals(0, new SortComparator(10).compare(s, s2));

        // Row ids and positions more than 2^31 apart must not overflow.
        FMessage small = message(0), big = message(3_000_000_000L);
        // Mode 26 orders by row id with the larger first.
        assertEquals(Arrays.asList(big, small), SortComparator.sortedCopy(Arrays.asList(small, big), 26));
        Record near = new Record(0, 0), far = new Record(3_000_000_000L, 0);
        List<Object> records = new ArrayList<>(Arrays.asList(near, far));
        // Mode 23 sorts the given list in place, with the record at the larger position first.
        SortComparator.sortInPlace(23, records);
        assertEquals(Arrays.asList(far, near), records);

        Pairing back = new Pairing(0, new PjCameraInfo(0)), front = new Pairing(1, new PjCameraInfo(1));
        // Mode 32 puts the pairing with camera 1 ahead of camera 0.
        assertEquals(Arrays.asList(front, back), SortComparator.sortedCopy(Arrays.asList(back, front), 32));
    }

    @Test
    public void sortKeyComparatorKeys() throws Exception {
        Timed late = new Timed(3_000_000_000L), early = new Timed(0);
        // Mode 8 orders by time ascending, even though the gap exceeds the int range.
        assertEquals(Arrays.asList(early, late), SortKeyComparator.sortList(Arrays.asList(late, early), 8));

        Contact plain = new Contact(new UserJid("1@user")), verified = new Contact(new UserJid("2@user"));
        verified.verified = true;
        Pair2 p1 = new Pair2(new ParticipantInfo(GroupRole.MEMBER), plain), p2 = new Pair2(new ParticipantInfo(GroupRole.MEMBER), verified);
        Pair2 p3 = new Pair2(new ParticipantInfo(GroupRole.ADMIN), plain);
        // Mode 2 ranks the admin role first, then a verified contact before an unverified one with
        // the same role.
        assertEquals(Arrays.asList(p3, p2, p1), SortKeyComparator.sortList(Arrays.asList(p1, p2, p3), 2));

        // creation_time comes from the data object, else from the top of the answer; newest first.
        NewsletterReportAppealStateResponseImpl old = new NewsletterReportAppealStateResponseImpl(
                new JSONObject("{\"data\":{\"creation_time\":\"5\"}}"));
        NewsletterReportAppealStateResponseImpl recent = new NewsletterReportAppealStateResponseImpl(
                new JSONObject("{\"creation_time\":\"9\"}"));
        assertEquals(Arrays.asList(recent, old), SortKeyComparator.sortList(Arrays.asList(old, recent), 19));
    }

    @Test
    public void multiDistanceAndEmojiComparators() {
        SpannableString text = new SpannableString("0123456789");
        Object inner = new Object(), outer = new Object(), first = new Object();
        // Two spans start at 2; the one reaching 9 sorts before the one ending at 5, and the span
        // starting at 0 comes first of all.
        text.setSpan(inner, 2, 5, 0);
        text.setSpan(outer, 2, 9, 0);
        text.setSpan(first, 0, 1, 0);
        assertEquals(Arrays.asList(first, outer, inner), sorted(new MultiComparator(text, 7), inner, outer, first));

        Coordinate here = new Coordinate(0, 0);
        MapItem far = new MapItem(null, 0, new Coordinate(1, 1)), near = new MapItem(null, 0, new Coordinate(0, 0.1));
        // Mode 1 orders map items by distance from the origin, so the item at (0, 0.1) comes
        // before the one at (1, 1).
        assertEquals(Arrays.asList(near, far), sorted(new MultiComparator(here, 1), far, near));
        ComparisonFunction byLength = (a, b) -> ((String) a).length() - ((String) b).length();
        // Mode 3 sorts with the given comparison function, here by string length.
        assertEquals(Arrays.asList("a", "bbb"), sorted(new MultiComparator(byLength, 3), "bbb", "a"));

        MapNode n1 = new MapNode(new PointF(6, 0)), n2 = new MapNode(new PointF(3, 4));
        // Distances from the origin are 6 and 5, as in a 3-4-5 triangle, so the node at (3, 4)
        // comes first.
        assertEquals(Arrays.asList(n2, n1), sorted(new DistanceComparator(0, 0, 0), n1, n2));

        ColorStop smile = new ColorStop(new int[] {0x1F600}), heart = new ColorStop(new int[] {0x2764});
        EmojiCategory[] categories = new EmojiCategory[8];
        // All eight slots share one empty category instance until slots 0 and 1 are replaced; the
        // smile in slot 0 sorts before the heart in slot 1.
        Arrays.fill(categories, new EmojiCategory(Collections::emptyList));
        categories[1] = new EmojiCategory(() -> Arrays.asList(heart));
        categories[0] = new EmojiCategory(() -> Arrays.asList(smile));
        assertEquals(Arrays.asList(smile, heart), sorted(new EmojiOrderComparator(categories), heart, smile));
    }
}
