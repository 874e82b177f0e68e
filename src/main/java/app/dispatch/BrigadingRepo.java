package app.dispatch;

/** Keeps what the server tells of brigading in the user's chats. */
public class BrigadingRepo {
}
