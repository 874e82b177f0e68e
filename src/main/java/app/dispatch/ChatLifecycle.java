package app.dispatch;

/** Follows chats as they open and close. */
public class ChatLifecycle {
}
