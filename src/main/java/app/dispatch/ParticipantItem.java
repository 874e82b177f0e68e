package app.dispatch;

/** A participant in a picker. */
public class ParticipantItem {
    public final Contact contact;

    public ParticipantItem(Contact contact) {
        this.contact = contact;
    }
}
