/*
 * Runs an action when an animation ends. Android's Animator also calls onAnimationEnd after
 * cancel, so the action runs on a cancelled animation too.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Runs the action when the view's animation ends. */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final Runnable action;
    public final int kind;

    public AnimatorEndListener(View view, Runnable action, int kind) {
        this.view = view;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        action.run();
    }
}
