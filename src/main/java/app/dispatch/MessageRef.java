package app.dispatch;

/** Refers to stored messages. */
public class MessageRef {
}
