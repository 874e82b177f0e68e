package app.dispatch;

/** Opens what a long press on the chat shows, for the target in the given context. */
public interface ConversationLongPressHandler {
    void open(Object target, Object context, boolean animate);
}
