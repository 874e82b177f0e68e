package app.dispatch;

/** Told what the finger on the voice-note mic asks for. */
public interface TouchListener {
    void onSlideCancel(boolean shouldSend, boolean fromUser, boolean withFeedback, boolean slid);

    void onSlideProgress(float progress);

    void onSlideMove(float offset, boolean rtl);

    void onLockHint();

    void onLockComplete(boolean fromUser);

    void onRelease();

    void onReset();
}
