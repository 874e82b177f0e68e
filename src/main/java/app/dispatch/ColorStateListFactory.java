package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ColorStateListFactory {
    private ColorStateListFactory() {
    }

    /** The list's first attached child, or null when it shows none. */
    public static View fetchChild(RecyclerView recyclerView) {
        return recyclerView.getChildAt(0);
    }

    public static String getStringArg(Bundle args, String key) {
        return args.getString(key);
    }

    public static void setAnimatorInterpolator(ValueAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public static void setEndAction(Runnable action, ViewPropertyAnimator animator) {
        animator.withEndAction(action);
    }

    /** The share of the view's height that the distance covers, at most 1. */
    public static float computeAlphaFactor(View view, float distance) {
        return view.getHeight() == 0 ? 1f : Math.min(1f, distance / view.getHeight());
    }

    public static void setLayoutSize(View view, int width, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Whether forwarded media are logged at all (AB prop 2314: the first commit does not name the
     * prop, this build gives it that id).
     */
    public static boolean isFeatureEnabled(Config config) {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, 2314);
    }
}
