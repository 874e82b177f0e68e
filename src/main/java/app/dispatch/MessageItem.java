package app.dispatch;

/** A message as the conversation's rows and menus hand it on. */
public class MessageItem extends FMessage {
}
