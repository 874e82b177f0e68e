package app.dispatch;

/** A row of the chat list that stands for a group or community. */
public class GroupRow {
    public final String rawJid;
    public final String subject;
    public final int kind;
    public boolean hidden;

    public GroupRow(String rawJid, String subject, int kind) {
        this.rawJid = rawJid;
        this.subject = subject;
        this.kind = kind;
    }

    public String getRawJid() {
        return rawJid;
    }

    public String getSubject() {
        return subject;
    }
}
