package app.dispatch;

/** Dismisses the conversation's overlays once its pending layout is done. */
public class DeferredTouchTask implements Runnable {
    public final ConversationTouchHandler handler;
    public final long delayMs;

    public DeferredTouchTask(ConversationTouchHandler handler, long delayMs) {
        this.handler = handler;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        ConversationScreen.dismissOverlays((ConversationScreen) handler.owner);
    }
}
