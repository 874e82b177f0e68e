package app.dispatch;

/** The composer's state: enabled when the chat takes messages. */
public class ConversationItemState {
    public boolean enabled = true;
}
