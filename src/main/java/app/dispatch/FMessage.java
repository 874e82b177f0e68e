package app.dispatch;

/** A stored message. */
public class FMessage {
    public long rowId;
    public long timestamp;
    public String text;
    /** Tells the message apart from all others. */
    public Object key;
    /** The message's delivery info, when it has one. */
    public MessageInfo info;

    public FKey getKeyId() {
        return (FKey) key;
    }
}
