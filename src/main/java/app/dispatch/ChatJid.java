package app.dispatch;

/** The address of a chat. */
public class ChatJid {
}
