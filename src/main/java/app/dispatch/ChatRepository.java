/*
 * Holds the block list, contact store and chat list store given at construction, so callers reach
 * all three through one object.
 */
package app.dispatch;

/** The user's blocked users, contacts and chats. */
public class ChatRepository {
    public final BlockList blocklist;
    public final ContactStore contacts;
    public final ChatListStore chats;

    public ChatRepository(BlockList blocklist, ContactStore contacts, ChatListStore chats) {
        this.blocklist = blocklist;
        this.contacts = contacts;
        this.chats = chats;
    }
}
