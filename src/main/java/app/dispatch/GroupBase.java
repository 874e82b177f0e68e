package app.dispatch;

/** An activity that shows a group, with the chats picked in it. */
public abstract class GroupBase extends BaseActivity {
    public final ChatLookup chatLookup = new ChatLookup();
}
