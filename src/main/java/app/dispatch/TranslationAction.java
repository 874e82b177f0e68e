/*
 * Each spring update copies the spring's current scale to both axes of the mic. Once the spring
 * settles, the end step hides the mic, then moves it to the stored offset, then tells the listener
 * of the reset.
 */
package app.dispatch;

import android.view.View;

/** Shrinks the mic with the spring, then hides it at its horizontal offset and tells the listener. */
public class TranslationAction implements SpringAction {
    public final VoiceRecordLockController controller;
    public final int translationX;

    public TranslationAction(VoiceRecordLockController controller, int translationX) {
        this.controller = controller;
        this.translationX = translationX;
    }

    @Override
    public void onSpringUpdate(AnimationController spring) {
        controller.micImageView.setScaleX((float) spring.scale.value);
        controller.micImageView.setScaleY((float) spring.scale.value);
    }

    @Override
    public void onSpringEnd(AnimationController spring) {
        // Hiding before moving means the jump to translationX is not seen.
        controller.micImageView.setVisibility(View.INVISIBLE);
        controller.micImageView.setTranslationX(translationX);
        // The listener is optional; with none set, the reset happens without notice.
        if (controller.listener != null) {
            controller.listener.onReset();
        }
    }
}
