/*
 * Keeps one pinned message per chat, keyed by the chat's address.
 */
package app.dispatch;

import com.lanvedor.jid.Jid;

import java.util.HashMap;
import java.util.Map;

/** The chats' pinned messages. */
public class ChatRepo {
    public final Map<Jid, FMessage> pinnedMessages = new HashMap<>();
}
