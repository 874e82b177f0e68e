package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** The chat screen, with its items waiting to be handled, in order. */
public class Conversation extends BaseActivity {
    public final List queue = new ArrayList();
    /** Search in the chat goes to unread messages. */
    public boolean unreadSearch;

    public void setUnreadSearch() {
        unreadSearch = true;
    }
}
