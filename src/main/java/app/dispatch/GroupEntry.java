/*
 * Immutable snapshot of a group's jid, subject, kind and timestamp; every field is final and set
 * once.
 */
package app.dispatch;

import com.lanvedor.jid.GroupJid;

/** A group as a group list sorts it. */
public class GroupEntry {
    public final GroupJid groupJid;
    public final String subject;
    public final int kind;
    public final long timestamp;

    public GroupEntry(GroupJid groupJid, String subject, int kind, long timestamp) {
        this.groupJid = groupJid;
        this.subject = subject;
        this.kind = kind;
        this.timestamp = timestamp;
    }
}
