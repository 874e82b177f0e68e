/*
 * Runs the callback field once, when a window insets animation ends. Progress frames hand the
 * insets on unchanged.
 */
package app.dispatch;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/** Runs its callback once, when the keyboard's next show or hide animation ends. */
public class AnimationCallbackHolder extends WindowInsetsAnimationCompat.Callback {
    public Runnable callback;

    public AnimationCallbackHolder() {
        // DISPATCH_MODE_STOP keeps this animation from being passed on to the view's children.
        super(DISPATCH_MODE_STOP);
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        // The field is cleared before the run. A callback that stores a new one keeps it, and a
        // later end does not run the old one again.
        Runnable pending = callback;
        callback = null;
        if (pending != null) {
            pending.run();
        }
    }
}
