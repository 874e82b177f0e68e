package app.dispatch;

import com.lanvedor.jid.Jid;

/** A message's sender and text. */
public class Contact {
    public final Jid jid;
    public final String text;
    /** The name the contact gave itself, or null. */
    public String pushName;
    /** The name under which the user saved the contact in the address book, or null. */
    public String addressBookName;
    public boolean verified;
    /** A contact the user marked as a priority one. */
    public boolean priority;
    public int size;

    public Contact(Jid jid, String text) {
        this.jid = jid;
        this.text = text;
    }

    public Contact(Jid jid) {
        this(jid, null);
    }

    /** The jid when it is of the given type, else null. */
    public Object getJidOfType(Class type) {
        return type.isInstance(jid) ? jid : null;
    }

    public String getText() {
        return text;
    }

    public boolean isInAddressBook() {
        return addressBookName != null;
    }

    public boolean isVerified() {
        return verified;
    }
}
