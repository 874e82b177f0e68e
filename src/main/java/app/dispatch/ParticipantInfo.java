package app.dispatch;

/** A participant's place in a group. */
public class ParticipantInfo {
    public final GroupRole role;

    public ParticipantInfo(GroupRole role) {
        this.role = role;
    }
}
