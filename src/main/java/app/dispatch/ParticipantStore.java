/*
 * Maps each chat to its set of group entries, which are read through getParticipants.
 */
package app.dispatch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The groups in each community. */
public class ParticipantStore {
    public final Map<Chat, Set<GroupEntry>> participants = new HashMap<>();

    /**
     * Never returns null: a chat without an entry gets an immutable empty set, so adding to the
     * returned set then throws.
     */
    public Set<GroupEntry> getParticipants(Chat chat) {
        Set<GroupEntry> set = participants.get(chat);
        return set != null ? set : Collections.emptySet();
    }
}
