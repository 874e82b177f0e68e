/*
 * Holds one MessageView, fixed at construction, for MessageHolderSupplier users.
 */
package app.dispatch;

public final class MessageHolder2 implements MessageHolderSupplier {

    public final MessageView message;

    public MessageHolder2(MessageView messageView) {
        this.message = messageView;
    }
}
