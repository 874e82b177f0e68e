package app.dispatch;

/** What a conversation's helpers reach it through. */
public class ConversationHolder {
    public LazyValue infoLazy;
}
