package app.dispatch;

/** A participant's place in a group. */
public class ParticipantInfo {
    public final GroupRole role;
    /** In a call: the participant's id, whether it is this device's user, and type 11 once it has left. */
    public Object id;
    public boolean isMe;
    public int type;

    public ParticipantInfo(GroupRole role) {
        this.role = role;
    }
}
