package app.dispatch;

/** Runs as the mic's spring moves and when it comes to rest. */
public interface SpringAction {
    void onSpringUpdate(AnimationController controller);

    void onSpringEnd(AnimationController controller);
}
