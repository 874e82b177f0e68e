package app.dispatch;

/** Delivery info of a message. */
public class MessageInfo {
    public final Integer rank;

    public MessageInfo(Integer rank) {
        this.rank = rank;
    }

    /** True once the message has reached the server. */
    public boolean isSent;
}
