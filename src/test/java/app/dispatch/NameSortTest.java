/*
 * Checks ordering by display name: the country picker under an Arabic locale, contact and chat
 * comparators that weigh saved, push and missing names, and collator-based comparators for other
 * named items. NAMES is a shared US-locale name source. sorted() is also imported by
 * MultiModeSortTest.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvedor.jid.UserJid;
import com.lanvedor.phonematching.CountryPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Contacts, chats and countries by name. */
@RunWith(RobolectricTestRunner.class)
public class NameSortTest {
    static final DisplayNames NAMES = new DisplayNames(new LocaleProvider(Locale.US));

    static Contact contact(String raw, String saved, String push) {
        Contact c = new Contact(new UserJid(raw + "@user"));
        c.addressBookName = saved;
        c.pushName = push;
        return c;
    }

    /**
     * Sorts a new list built from the arguments, so the caller's items keep their order.
     */
    static <T> List<T> sorted(java.util.Comparator<? super T> cmp, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(cmp);
        return list;
    }

    @Test
    @Config(qualifiers = "ar")
    public void countryPickerListsPreferredCountriesThenNamesWithoutArticle() {
        // Under the ar qualifier the picker puts SA, EG and AE first and sorts the rest by
        // localized name.
        List<Country> countries = Robolectric.buildActivity(CountryPicker.class).setup().get().countries;
        List<String> codes = new ArrayList<>();
        countries.forEach(c -> codes.add(c.code));
        assertEquals(Arrays.asList("SA", "EG", "AE"), codes.subList(0, 3));
        // "الأردن" sorts as "أردن", before "أفغانستان".
        assertTrue(codes.indexOf("JO") < codes.indexOf("AF"));
        assertTrue(codes.indexOf("AF") < codes.indexOf("BH"));
    }

    @Test
    public void contactsSortSavedFirstThenByNameKind() {
        Contact saved = contact("3", "Zoe", null), push = contact("2", null, "Adam");
        Contact number = contact("1", null, null), saved2 = contact("4", "amy", "X");
        // Mode 1 puts address-book names first without regard to case ("amy" before "Zoe"), then
        // push names, then contacts with only a number.
        assertEquals(Arrays.asList(saved2, saved, push, number),
                sorted(new DisplayNameComparator(new Context2(), NAMES, 1), number, push, saved, saved2));

        ContactStore store = new ContactStore();
        ChatJid jz = new ChatJid("z@x");
        ChatItem a = new ChatItem(new ChatJid("a@x")), b = new ChatItem(new ChatJid("b@x")), z = new ChatItem(jz);
        store.contacts.put(jz, saved);
        // Only the z chat has a stored contact, so it leads.
        ChatComparator chats = new ChatComparator(new Context2(), store, NAMES);
        // Chats without a stored contact are equal to each other and come last.
        assertEquals(0, chats.compare(a, b));
        assertEquals(Arrays.asList(z, a, b), sorted(chats, a, z, b));

        Contact nameless = new Contact(null);
        Contact bob = contact("9", null, "Bob"), bob2 = contact("8", null, "Bob"), anon = contact("5", null, "");
        // The empty push name comes first, the two Bobs follow with JID 8 before 9, and the
        // contact without a JID comes last.
        assertEquals(Arrays.asList(anon, bob2, bob, nameless),
                sorted(new ContactDisplayNameComparator(NAMES, new LocaleProvider(Locale.US)), nameless, bob, anon, bob2));
    }

    @Test
    public void recentContactsAndItemsSortByCollatedName() {
        ChatJid j1 = new ChatJid("1@c"), j2 = new ChatJid("2@c"), j3 = new ChatJid("3@c");
        Contact c1 = new Contact(j1), c2 = new Contact(j2), c3 = new Contact(j3);
        c1.addressBookName = "b";
        c2.addressBookName = "c";
        c3.addressBookName = "a";
        Timestamps times = new Timestamps();
        times.times.put(j1, 100L);
        times.times.put(j2, 200L);
        assertEquals(Arrays.asList(c2, c1, c3),
                sorted(new ContactNameComparator(NAMES, new LocaleProvider(Locale.US), times), c3, c1, c2));

        LocaleProvider us = new LocaleProvider(Locale.US);
        NamedItem n1 = new NamedItem("émile"), n2 = new NamedItem("Eve"), n3 = new NamedItem(null);
        // Under US collation "émile" comes before "Eve" (m before v once the accent is ignored),
        // and the null name comes last.
        assertEquals(Arrays.asList(n1, n2, n3), sorted(new NameComparator(us), n3, n2, n1));
        LabeledItem l1 = new LabeledItem("b"), l2 = new LabeledItem("A");
        // Case is ignored, so "A" comes before "b" and "alpha" before "Zulu".
        assertEquals(Arrays.asList(l2, l1), sorted(new CollatorComparator(us), l1, l2));
        TitledItem t1 = () -> "Zulu", t2 = () -> "alpha";
        assertEquals(Arrays.asList(t2, t1), sorted(new TitleComparator(us), t1, t2));
    }
}
