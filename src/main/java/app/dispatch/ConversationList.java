/*
 * Owns one RowCustomizers, created with the list, and returns that same instance on every call.
 */
package app.dispatch;

/** The conversation's message list. */
public class ConversationList {
    public final RowCustomizers customizers = new RowCustomizers();

    public RowCustomizers getConversationRowCustomizers() {
        return customizers;
    }
}
