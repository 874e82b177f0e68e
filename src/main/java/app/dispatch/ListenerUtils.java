/*
 * Hooks a video composer fragment's control hiding onto the end of an animator set.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.lanvedor.mediacomposer.VideoComposerFragment;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    /** Kind 29: when the fade ends, the fragment's controls are hidden. */
    public static void addEndListener(AnimatorSet set, VideoComposerFragment fragment, int kind) {
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onControlsFaded also runs after a cancel, since Android calls onAnimationEnd
                // then too.
                fragment.onControlsFaded();
            }
        });
    }
}
