package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A group call that the current chat can join.
 */
public class PendingGroupState {
    public Object groupJid;
    /** 3 once the call can be joined. */
    public int status;
    /** The call's details; none until they have been fetched. */
    public Object extra;
    public final List<CallParticipant> participants = new ArrayList<>();

    public List<CallParticipant> participantList() {
        return participants;
    }
}
