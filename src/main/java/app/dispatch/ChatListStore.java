/*
 * Maps chat addresses to their list items; findChat gives null for an address not in the map.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

/** Keeps the list of chats. */
public class ChatListStore {
    public final Map<ChatJid, ChatItem> chats = new HashMap<>();

    public ChatItem findChat(ChatJid jid) {
        return chats.get(jid);
    }
}
