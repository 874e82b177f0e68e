package app.dispatch;

/** What a participant may do in a group. */
public enum GroupRole {
    MEMBER, ADMIN, OWNER
}
