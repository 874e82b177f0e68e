package app.dispatch;

import com.lanvedor.jid.UserJid;

import java.util.Comparator;
import java.util.Set;

/**
 * Sorts entries of kind 4 or 8 first. Contacts not in the address book come
 * before contacts in it, members of {@link #userJids} come before
 * non-members, and the rest is ordered by {@link DisplayNameComparator}.
 */
public class UserSetComparator implements Comparator<SortEntry> {

    public final DisplayNameComparator nameComparator;
    public Set<UserJid> userJids;

    /**
     * sortKey is only forwarded to the DisplayNameComparator that breaks the final tie. userJids
     * is not set here and must be assigned before any compare call.
     */
    public UserSetComparator(Context2 context, DisplayNames nameResolver, int sortKey) {
        nameComparator = new DisplayNameComparator(context, nameResolver, sortKey);
    }

    @Override
    public int compare(SortEntry e1, SortEntry e2) {
        // Entries of kind 4 or 8 sort first.
        if (e1.kind == 4 || e1.kind == 8) {
            return (e2.kind == 4 || e2.kind == 8) ? 0 : -1;
        } else if (e2.kind == 4 || e2.kind == 8) {
            return 1;
        }

        // Only entries of neither kind 4 nor 8 reach this point, and both must hold a Contact.
        Contact contact1 = (Contact) e1.contact;
        Contact contact2 = (Contact) e2.contact;

        // Assume contacts in the address book appear after contacts not in the address book.
        if (contact1.isInAddressBook() != contact2.isInAddressBook()) {
            return contact1.isInAddressBook() ? 1 : -1;
        }

        // Members of the user set come before non-members.
        Set<UserJid> set = this.userJids;
        // The membership step is reached only after the address-book check ties, and it needs
        // userJids to be set.
        NullCheckHelper.checkNotNull(set);
        boolean in1 = set.contains(contact1.getJidOfType(UserJid.class));
        boolean in2 = userJids.contains(contact2.getJidOfType(UserJid.class));
        if (in1 == in2) {
            return nameComparator.compareContacts(
                contact1,
                contact2);
        } else {
            return in1 ? -1 : 1;
        }
    }
}
