package app.dispatch;

/** Holds the open chat and the text typed in it. */
public class ChatSessionHolder {
    public ChatSession session;
    public String text;

    public String getText() {
        return text;
    }
}
