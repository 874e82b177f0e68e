package app.dispatch;

/** What the AI is doing with the user's message. */
public enum ResponseState {
    THINKING, RESPONDING
}
