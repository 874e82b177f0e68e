/*
 * Holds one MessageInfo, fixed at construction, for MessageInfoHolderSupplier consumers.
 */
package app.dispatch;

public class MessageHolderF implements MessageInfoHolderSupplier {

    public final MessageInfo messageInfo;

    public MessageHolderF(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }
}
