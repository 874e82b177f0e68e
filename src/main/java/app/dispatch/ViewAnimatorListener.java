package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the mic is back down from an unfinished swipe, the release goes on as a plain one. */
public class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final VoiceRecordLockController controller;
    public final boolean shouldSend;
    public final boolean fromUser;

    public ViewAnimatorListener(VoiceRecordLockController controller, boolean shouldSend, boolean fromUser) {
        this.controller = controller;
        this.shouldSend = shouldSend;
        this.fromUser = fromUser;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (controller.listener != null) {
            controller.listener.onSlideCancel(shouldSend, fromUser, true, false);
        }
    }
}
