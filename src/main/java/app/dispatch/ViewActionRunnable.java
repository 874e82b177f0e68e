/*
 * Each run does the one step that kind picks. Any kind other than 7, 8 or 9 falls to the default
 * and shows the lock, so 11 reaches that step only through the default.
 */
package app.dispatch;

import android.view.View;
import android.view.animation.AlphaAnimation;

/** Posted steps of the mic: 7 fades the hint in, 8 hides the lock, 9 clears the hint, 11 shows the lock. */
public class ViewActionRunnable implements Runnable {
    public final VoiceRecordLockController controller;
    public final int kind;

    public ViewActionRunnable(VoiceRecordLockController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                // A 160 ms fade from fully transparent to fully opaque.
                fadeIn.setDuration(160);
                controller.lockHintView.startAnimation(fadeIn);
                return;
            case 8:
                // Resets the lock view before hiding its container with GONE, which also takes the
                // container out of the layout.
                controller.lockView.reset();
                controller.containerViewProvider.hide(View.GONE);
                return;
            case 9:
                controller.lockHintView.clearAnimation();
                return;
            default:
                // Only the default branch checks lockView for null; kind 8 needs it to be set.
                if (controller.lockView != null) {
                    VoiceRecordLockView.showLock(controller.lockView, null, 0L);
                }
        }
    }
}
