package app.dispatch;

/** A screen that shows a broadcast list's rows. */
public interface BroadcastChatHost extends ViewHost {
}
