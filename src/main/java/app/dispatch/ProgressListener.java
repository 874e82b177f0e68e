/*
 * A spring callback that, on each update, scales the lock controller's mic icon to the spring's
 * current scale; it ignores the end event.
 */
package app.dispatch;

/** Scales the mic with the spring. */
public class ProgressListener implements SpringAction {
    public final VoiceRecordLockController controller;
    public final int kind;

    public ProgressListener(VoiceRecordLockController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onSpringUpdate(AnimationController spring) {
        // The scale is floored at 0.5, so a spring value of 0.3 gives 0.5, while 1.2 stays 1.2.
        float scale = (float) Math.max(0.5, spring.scale.value);
        controller.micImageView.setScaleX(scale);
        controller.micImageView.setScaleY(scale);
    }

    @Override
    public void onSpringEnd(AnimationController spring) {
    }
}
