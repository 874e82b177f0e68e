/*
 * Reads a message's delivery info straight from its info field.
 */
package app.dispatch;

public final class MessageInfoLookup {
    private MessageInfoLookup() {
    }

    public static MessageInfo getInfo(FMessage message) {
        return message.info;
    }
}
