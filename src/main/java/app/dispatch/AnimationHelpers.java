package app.dispatch;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    /** An animation of the view to transparent; the caller sets its duration and starts it. */
    public static ViewPropertyAnimator fadeOut(View view) {
        return view.animate().alpha(0f);
    }
}
