package app.dispatch;

/** The chat screen. */
public class Conversation extends BaseActivity {
    /** Search in the chat goes to unread messages. */
    public boolean unreadSearch;

    public void setUnreadSearch() {
        unreadSearch = true;
    }
}
