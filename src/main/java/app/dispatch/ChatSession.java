package app.dispatch;

/** One open chat. */
public class ChatSession {
}
