/*
 * Orders contacts so that those with a recorded time for their chat jid come first, most recent
 * first. Contacts without a time come after, sorted by display name using a locale Collator. Every
 * contact must carry a ChatJid, and the comparison throws if either lacks one.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

public final class ContactNameComparator implements Comparator {
    public final Timestamps timestamps;
    public final DisplayNames displayNames;
    public final Collator collator;

    public ContactNameComparator(final DisplayNames displayNames, final LocaleProvider localeProvider, final Timestamps timestamps) {
        NullCheckHelper.checkParams(timestamps, displayNames, localeProvider);
        this.timestamps = timestamps;
        this.displayNames = displayNames;
        final Collator instance = Collator.getInstance(localeProvider.getLocale());
        instance.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
        this.collator = instance;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        final Contact contact = (Contact)o;
        final Contact contact2 = (Contact)o2;
        NullCheckHelper.checkParams(contact, contact2);
        // A missing ChatJid throws rather than sorting the contact to one end.
        final ChatJid chatJid = (ChatJid)contact.getJidOfType(ChatJid.class);
        if (chatJid == null) {
            throw Utils.requiredValueError("Required value was null.");
        }
        final ChatJid chatJid2 = (ChatJid)contact2.getJidOfType(ChatJid.class);
        if (chatJid2 == null) {
            throw Utils.requiredValueError("Required value was null.");
        }
        // A contact with no stored time gets 0, which the steps below treat as no time.
        long time;
        if (this.timestamps.hasTime(chatJid)) {
            time = this.timestamps.getTime(chatJid);
        }
        else {
            time = 0L;
        }
        long time2;
        if (this.timestamps.hasTime(chatJid2)) {
            time2 = this.timestamps.getTime(chatJid2);
        }
        else {
            time2 = 0L;
        }
        // When neither contact has a time, the locale collator decides by display name.
        if (time == 0L && time2 == 0L) {
            return this.collator.compare(this.displayNames.getName(contact), this.displayNames.getName(contact2));
        }
        // A contact with no time sorts after one that has a time, e.g. 0 against 500 returns 1.
        if (time == 0L) {
            return 1;
        }
        if (time2 == 0L) {
            return -1;
        }
        // Equal nonzero times fall back to String.compareTo, which orders by character code rather
        // than by the collator, and a null name throws.
        if (time == time2) {
            final String name = displayNames.getName(contact);
            if (name != null) {
                final String name2 = displayNames.getName(contact2);
                if (name2 != null) {
                    return name.compareTo(name2);
                }
                throw Utils.requiredValueError("Required value was null.");
            }
            else {
                throw Utils.requiredValueError("Required value was null.");
            }
        }
        // Larger times come first, e.g. 200 against 100 returns -1, so the 200 contact leads.
        if (time < time2) {
            return 1;
        }
        return -1;
    }
}
