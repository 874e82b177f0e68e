package app.dispatch;

/** A row that shows a message. */
public class MessageEntry {
    public final FMessage data;

    public MessageEntry(FMessage data) {
        this.data = data;
    }
}
