package app.dispatch;

import java.util.Comparator;

/**
 * Orders chats by their stored contacts using display-name order. A chat whose jid has no stored
 * contact sorts after a chat that has one; two such chats are equal.
 */
public class ChatComparator implements Comparator {
    public ContactStore contactStore;
    public DisplayNameComparator fallback;
    
    public ChatComparator(Context2 context, ContactStore contactStore, DisplayNames displayNames) {
        this.contactStore = contactStore;
        this.fallback = new DisplayNameComparator(context, displayNames, 1);
    }
    
    @Override
    public int compare(Object obj, Object obj2) {
        ChatItem item = (ChatItem) obj;
        ChatItem item2 = (ChatItem) obj2;
        ContactStore store = this.contactStore;
        Contact contact = store.getContact(item.jid);
        Contact contact2 = store.getContact(item2.jid);
        if (contact == null) {
            return contact2 == null ? 0 : 1;
        }
        if (contact2 == null) {
            return -1;
        }
        return this.fallback.compareContacts(contact, contact2);
    }
}
