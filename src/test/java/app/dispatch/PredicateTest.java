/*
 * Checks small one-argument predicates and mappers, each called through `invoke`, against stores
 * filled by hand. A ContactStore, BlockList and ChatListStore are wired into one ChatRepository.
 * The block check and the chat lookup both read through that repository, so entries put straight
 * into the stores' public collections are what they see. The newsletter filter, the list-item
 * matcher and the shape filter need no repository and work only from the value given to their
 * constructors.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

import java.util.Arrays;

import org.junit.Test;

/** Predicates and mappers. */
public class PredicateTest {
    @Test
    public void predicatesAndMappers() {
        ContactStore contacts = new ContactStore();
        BlockList blocklist = new BlockList();
        ChatListStore chats = new ChatListStore();
        ChatRepository repository = new ChatRepository(blocklist, contacts, chats);
        UserJid stranger = new UserJid("1@user"), blocked = new UserJid("2@user"), friend = new UserJid("3@user");
        blocklist.blocked.add(blocked);
        Contact saved = new Contact(friend);
        saved.addressBookName = "Friend";
        contacts.contacts.put(friend, saved);
        JidBlockCheck check = new JidBlockCheck(repository);
        // Only the stranger yields true: a blocked jid and a jid saved as a contact both yield
        // false. The friend is probed with a fresh UserJid, so the contact is found by equal
        // value, not by the same instance.
        assertEquals(Arrays.asList(true, false, false),
                Arrays.asList(check.invoke(stranger), check.invoke(blocked), check.invoke(new UserJid("3@user"))));

        ChatJid jid = new ChatJid("9@chat");
        ChatItem chat = new ChatItem(jid);
        chats.chats.put(jid, chat);
        // The chat is found through a new, equal ChatJid, and the stored ChatItem itself comes
        // back.
        assertEquals(chat, new JidLookupMapper(repository).invoke(new ChatJid("9@chat")));

        Jid newsletter = new ChatJid("5@newsletter");
        NewsletterJidExclusionFilter filter = new NewsletterJidExclusionFilter(Arrays.asList("5@newsletter"));
        // The filter gives true for an item whose jid string is in its list and false for any
        // other.
        assertEquals(Arrays.asList(true, false), Arrays.asList(filter.invoke(new NewsletterItem(newsletter)),
                filter.invoke(new NewsletterItem(new ChatJid("6@newsletter")))));

        ItemSameAsMatcher same = new ItemSameAsMatcher(new ListItem(1, "a"));
        // Matching goes by the number only: a different label still matches, a different number
        // does not.
        assertEquals(Arrays.asList(true, false), Arrays.asList(same.invoke(new ListItem(1, "b")), same.invoke(new ListItem(2, "a"))));

        DoodleShape oval = new DoodleShape();
        DoodleShapeFilter shapes = new DoodleShapeFilter(oval);
        // Only a holder of the very shape passed in matches; a second new DoodleShape does not.
        assertEquals(Arrays.asList(true, false), Arrays.asList(shapes.invoke(new ShapeHolder(oval)), shapes.invoke(new ShapeHolder(new DoodleShape()))));
    }
}
