package app.dispatch;

/** Keeps the list of chats. */
public class ChatListStore {
}
