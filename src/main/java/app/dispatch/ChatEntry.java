package app.dispatch;

/** A chat with its contact and name, as a chat list ranks it. */
public class ChatEntry {
    public final Contact contact;
    public final String name;

    public ChatEntry(Contact contact, String name) {
        this.contact = contact;
        this.name = name;
    }
}
