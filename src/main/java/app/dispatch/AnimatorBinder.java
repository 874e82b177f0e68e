/*
 * Hooks a value animator's frames to a VoiceRecordLockView.
 */
package app.dispatch;

import android.animation.ValueAnimator;

public final class AnimatorBinder {
    private AnimatorBinder() {
    }

    /** Kind 9 drives the lock's scale, any other its body colour. */
    public static void bind(ValueAnimator animator, VoiceRecordLockView view, int kind) {
        // The animated value is cast on each frame. Kind 9 needs a Float animator, and any other
        // kind needs an Integer one, such as ofArgb; other value types throw. bodyColor is a plain
        // field, so invalidate asks for a redraw.
        animator.addUpdateListener(a -> {
            if (kind == 9) {
                view.setScaleX((Float) a.getAnimatedValue());
                view.setScaleY((Float) a.getAnimatedValue());
            } else {
                view.bodyColor = (Integer) a.getAnimatedValue();
                view.invalidate();
            }
        });
    }
}
