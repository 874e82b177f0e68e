package app.dispatch;

/** Sends status receipts to the server; nothing in this slice sends. */
public class Sender {
}
