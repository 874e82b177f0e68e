package app.dispatch;

import com.lanvedor.jid.UserJid;
import java.text.Collator;

/** Works out the names that lists show for contacts, and sorts them in the app's locale. */
public class DisplayNames {
    public final Collator collator;

    public DisplayNames(LocaleProvider localeProvider) {
        collator = Collator.getInstance(localeProvider.getLocale());
    }

    public Collator getCollator() {
        return collator;
    }

    /**
     * The saved name without a category, else the push name (PRIMARY), else the phone number
     * (SECONDARY). The sort key and flags pick name forms that this app does not keep.
     */
    public NameKey getNameKey(Contact contact, int sortKey, boolean option, boolean option2) {
        if (contact.addressBookName != null) {
            return new NameKey(null, contact.addressBookName);
        }
        if (contact.pushName != null) {
            return new NameKey(ReportState.PRIMARY, contact.pushName);
        }
        return new NameKey(ReportState.SECONDARY, getFallbackName(contact));
    }

    /** The phone number of a user's jid ("+" and the part before "@"), else null. */
    public String getFallbackName(Contact contact) {
        if (!(contact.jid instanceof UserJid) || contact.jid.getRawString() == null) {
            return null;
        }
        return "+" + contact.jid.getRawString().split("@", 2)[0];
    }

    public String getName(Contact contact) {
        NameKey key = getNameKey(contact, 0, false, true);
        return key.name;
    }
}
