package app.dispatch;

import com.lanvedor.jid.UserJid;

/** A group participant: the contact when known, the phone jid, and a flag that ranks it first. */
public class ContactEntry {
    public final Contact contact;
    public final UserJid phoneJid;
    public final boolean flag;

    public ContactEntry(Contact contact, UserJid phoneJid, boolean flag) {
        this.contact = contact;
        this.phoneJid = phoneJid;
        this.flag = flag;
    }
}
