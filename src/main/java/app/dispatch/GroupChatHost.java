package app.dispatch;

/** A screen that shows a group's rows. */
public interface GroupChatHost extends ViewHost {
}
