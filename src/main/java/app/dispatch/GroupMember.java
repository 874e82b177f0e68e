package app.dispatch;

/** A participant of a group. */
public class GroupMember {
    public final Contact contact;
    public final GroupRole role;

    public GroupMember(Contact contact, GroupRole role) {
        this.contact = contact;
        this.role = role;
    }
}
