/*
 * Starts an AndroidX delayed transition on a root view, so the layout changes made next under that
 * root animate with the given transition.
 */
package app.dispatch;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void beginTransition(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
