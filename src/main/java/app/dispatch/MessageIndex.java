package app.dispatch;

/** Looks messages up. */
public class MessageIndex {
}
