package app.dispatch;

public final class MessageTextUtils {
    private MessageTextUtils() {
    }

    /** The message's text, empty when it has none. */
    public static String getText(Contact contact) {
        return contact.getText() == null ? "" : contact.getText();
    }
}
