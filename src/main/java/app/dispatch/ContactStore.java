package app.dispatch;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

/** Keeps the contacts. */
public class ContactStore {
    public final Map<Jid, Contact> contacts = new HashMap<>();

    public Contact getContact(Jid jid) {
        return contacts.get(jid);
    }

    /** Whether the user is a saved contact. */
    public boolean isContact(UserJid jid) {
        Contact contact = contacts.get(jid);
        return contact != null && contact.isInAddressBook();
    }
}
