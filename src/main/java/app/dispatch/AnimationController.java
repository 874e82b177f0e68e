/*
 * Drives scale.value from its current value to a target along a damped-spring curve, played by a
 * ValueAnimator. Every frame and the final end notify each SpringAction in pendingActions. A new
 * animateTo replaces any running animation.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/** A spring that moves scale.value to a target; pendingActions follow it. */
public class AnimationController {
    public SpringConfig springConfig = new SpringConfig();
    public final List<SpringAction> pendingActions = new ArrayList<>();
    public final Scale scale = new Scale();
    private ValueAnimator animator;

    public void animateTo(double target) {
        // The old animator loses its listeners before it is cancelled. Otherwise its end listener
        // would snap scale to the old target and report onSpringEnd for it.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // A damped spring: it settles in about 8 / friction seconds.
        double w = Math.sqrt(springConfig.tension);
        // z is the damping ratio and wd the damped frequency. For example, tension 100 and
        // friction 10 give w 10, z 0.5, wd about 8.66, settle 0.8 s and an 800 ms duration.
        double z = springConfig.friction / (2 * w);
        double wd = w * Math.sqrt(Math.max(0, 1 - z * z));
        double settle = 8 / springConfig.friction;
        // The start value is captured once, so a retarget mid-animation begins from wherever scale
        // was.
        double start = scale.value;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) (settle * 1000));
        // Time is scaled by settle, so t = 1 is the end of the animation. In the example above,
        // the curve gives about 0.985 at t = 1.
        animator.setInterpolator(t -> (float) (1 - Math.exp(-z * w * t * settle) * Math.cos(wd * t * settle)));
        animator.addUpdateListener(a -> {
            scale.value = start + (target - start) * (Float) a.getAnimatedValue();
            // Each frame iterates over a copy of the list, so an action may add or remove actions
            // while it is being notified.
            for (SpringAction action : new ArrayList<>(pendingActions)) {
                action.onSpringUpdate(this);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The curve does not reach exactly 1 at the end, so the end sets the exact target
                // before telling the actions.
                scale.value = target;
                for (SpringAction action : new ArrayList<>(pendingActions)) {
                    action.onSpringEnd(AnimationController.this);
                }
            }
        });
        animator.start();
    }

    public static class Scale {
        public double value;
    }
}
