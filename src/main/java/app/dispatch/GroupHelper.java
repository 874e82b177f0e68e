package app.dispatch;

import java.util.Set;

public final class GroupHelper {
    private GroupHelper() {
    }

    /** The chats that the host knows as groups. */
    public static Set<Object> groupStateOf(ConversationHost host) {
        return host.groupJids;
    }
}
