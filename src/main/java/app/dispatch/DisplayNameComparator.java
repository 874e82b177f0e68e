/*
 * Orders contacts with saved address-book entries before unsaved ones, then by NameKey values that
 * DisplayNames builds for the given sortKey. The static compareNames holds the name-key ordering
 * and is reused by other comparators in this package.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

@Deprecated
public class DisplayNameComparator implements Comparator<Contact> {

    public final DisplayNames nameResolver;
    public final Collator collator;
    public final int sortKey;
    public final Context2 contactStore;

    public DisplayNameComparator(Context2 contactStore, DisplayNames nameResolver, int sortKey) {
        this.contactStore = contactStore;
        this.sortKey = sortKey;
        this.nameResolver = nameResolver;
        // The collator comes from the same DisplayNames that builds the keys.
        collator = nameResolver.getCollator();
    }

    @Deprecated
    public int compareContacts(Contact c1, Contact c2) {
        Context2 context = contactStore;
        boolean c1InAddressBook = ColorHelper.isSavedContact(context, c1);
        boolean c2InAddressBook = ColorHelper.isSavedContact(context, c2);
        if (c1InAddressBook != c2InAddressBook) {
            return c1InAddressBook ? -1 : 1;
        } else {
            return compareNames(
                nameResolver.getNameKey(c1, sortKey, false, true),
                nameResolver.getNameKey(c2, sortKey, false, true),
                collator);
        }
    }

    /**
     * Ranks each key's category first, lower rank first: PRIMARY is 1, SECONDARY is 2 and any
     * other category is 0. For example, PRIMARY against SECONDARY returns -1, and an uncategorized
     * key comes before both.
     */
    public static int compareNames(NameKey name1, NameKey name2, Collator collator) {
        int t1, t2;
        if (name1.category == ReportState.PRIMARY) {
            t1 = 1;
        }
        else if (name1.category == ReportState.SECONDARY) {
            t1 = 2;
        }
        else {
            t1 = 0;
        }
        if (name2.category == ReportState.PRIMARY) {
            t2 = 1;
        }
        else if (name2.category == ReportState.SECONDARY) {
            t2 = 2;
        }
        else {
            t2 = 0;
        }
        if (t1 == t2) {
            // Equal ranks compare names, with a null name sorting before any non-null one and two
            // nulls comparing equal.
            if (name1.name == null) {
                return name2.name == null ? 0 : -1;
            }
            else if (name2.name == null) {
                return 1;
            }
            else {
                return collator.compare(name1.name, name2.name);
            }
        }
        else if (t1 < t2) {
            return -1;
        }
        else {
            return 1;
        }
    }

    @Deprecated
    @Override
    public int compare(Contact c1, Contact c2) {
        return compareContacts(c1, c2);
    }
}
