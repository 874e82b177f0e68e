/*
 * Checks the ordering rules of several comparators over groups, group members and contacts. The
 * tests reuse the contact builder, name comparator and sorted helper from NameSortTest. The
 * payment-picker test goes through the activity's setParticipants and reads its ArrayAdapter. The
 * others call the comparators directly, backed by a Timestamps store of pinned groups and activity
 * times, a ParticipantStore of chat membership, and role or user-set data.
 */
package app.dispatch;

import static app.dispatch.NameSortTest.NAMES;
import static app.dispatch.NameSortTest.contact;
import static app.dispatch.NameSortTest.sorted;
import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.payments.ui.PaymentGroupParticipantPickerActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Groups and participants. */
@RunWith(RobolectricTestRunner.class)
public class GroupSortTest {
    @Test
    public void paymentPickerListsRoleTwoFirstThenNames() {
        PaymentGroupParticipantPickerActivity picker =
                Robolectric.buildActivity(PaymentGroupParticipantPickerActivity.class).setup().get();
        Contact me = contact("1", "Me", null), ann = contact("2", "Ann", null), zed = contact("3", null, "Zed");
        picker.self = (UserJid) me.jid;
        picker.roles.put((UserJid) zed.jid, 2);
        picker.roles.put((UserJid) me.jid, 2);
        // Zed and the local user both have role 2, and Ann has none. The result is Zed, Ann, Me:
        // the role-2 entry leads, and the local user goes last despite its role.
        picker.setParticipants(Arrays.asList(new ParticipantItem(me), new ParticipantItem(ann), new ParticipantItem(zed)));
        ArrayAdapter<String> shown = picker.adapter;
        assertEquals(Arrays.asList("Zed", "Ann", "Me"), Arrays.asList(shown.getItem(0), shown.getItem(1), shown.getItem(2)));
    }

    @Test
    public void groupsSortKindThreeFirstUnpinnedFirstThenActivityAndSubject() {
        Timestamps store = new Timestamps();
        GroupRow kind3 = new GroupRow("3@group", "c", 3), pinned = new GroupRow("1@group", "a", 0);
        GroupRow recent = new GroupRow("2@group", "b", 0), quiet = new GroupRow("4@group", "a", 0);
        GroupRow user = new GroupRow("5@user", "u", 0);
        store.pinned.add(new GroupJid("1@group"));
        store.times.put(new GroupJid("2@group"), 50L);
        GroupEntryComparator entries = new GroupEntryComparator(store);
        GroupEntry plain = GroupMemberComparator.toEntry(quiet), three = GroupMemberComparator.toEntry(kind3);
        // The entry comparator ranks a kind 3 entry before a plain one in either argument order.
        assertEquals(1, entries.compare(plain, three));
        assertEquals(-1, entries.compare(three, plain));
        // The non-group jid leads, then kind 3. Recent (time 50) comes before quiet (no time), and
        // the pinned group comes last.
        assertEquals(Arrays.asList(user, kind3, recent, quiet, pinned),
                sorted(new GroupMemberComparator(store), pinned, quiet, kind3, recent, user));

        ParticipantStore participants = new ParticipantStore();
        participants.participants.put(new Chat("1@group"), new HashSet<>(Arrays.asList(plain)));
        // Group 1 holds quiet's entry and group 2 holds recent's entry, so c1 and c2 take their
        // activity from those groups.
        participants.participants.put(new Chat("2@group"), new HashSet<>(Arrays.asList(GroupMemberComparator.toEntry(recent))));
        GroupRow c1 = new GroupRow("1@group", "x", 1), c2 = new GroupRow("2@group", "y", 1), c3 = new GroupRow("3@group", "z", 1);
        // c3 has no groups, so all of them are pinned and it comes last.
        assertEquals(Arrays.asList(quiet, c2, c1, c3),
                sorted(new RecentActivityComparator(participants, store), c3, c1, c2, quiet));
    }

    @Test
    public void participantsSortSavedOwnersAdminsThenNames() {
        Contact bo = contact("1", "Bo", null), al = contact("2", "Al", null), cy = contact("3", null, "Cy");
        GroupMember member = new GroupMember(al, GroupRole.MEMBER), admin = new GroupMember(bo, GroupRole.ADMIN);
        GroupMember owner = new GroupMember(cy, GroupRole.OWNER), admin2 = new GroupMember(al, GroupRole.ADMIN);
        // Al and Bo are saved while Cy is not, so the owner still sorts last. Among the saved
        // contacts, admins come before the member, and the two admins go by name, Al then Bo.
        assertEquals(Arrays.asList(admin2, admin, member, owner),
                sorted(new GroupParticipantComparator(new Context2(), NAMES), owner, member, admin, admin2));

        ContactEntry unknown = new ContactEntry(null, new UserJid("5@user"), false);
        ContactEntry flagged = new ContactEntry(cy, null, true), saved = new ContactEntry(bo, null, false);
        assertEquals(Arrays.asList(saved, flagged, unknown),
                sorted(new ParticipantNameComparator(new Context2(), NAMES), unknown, flagged, saved));

        UserSetComparator users = new UserSetComparator(new Context2(), NAMES, 1);
        users.userJids = new HashSet<>(Arrays.asList((UserJid) bo.jid));
        SortEntry top = new SortEntry(4, null), top2 = new SortEntry(8, null);
        SortEntry inSet = new SortEntry(0, bo), saved2 = new SortEntry(0, al), unsaved = new SortEntry(0, cy);
        // Entries with a nonzero first value compare equal to each other and lead the list. They
        // are followed by the unsaved Cy, then Bo from the user set, then the saved Al.
        assertEquals(0, users.compare(top, top2));
        assertEquals(Arrays.asList(top, top2, unsaved, inSet, saved2),
                sorted(users, saved2, top, inSet, unsaved, top2));
    }
}
