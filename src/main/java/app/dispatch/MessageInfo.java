package app.dispatch;

/** Delivery info of a message. */
public class MessageInfo {
    public final Integer rank;

    public MessageInfo(Integer rank) {
        this.rank = rank;
    }
}
