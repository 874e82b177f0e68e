package app.dispatch;

import androidx.transition.AutoTransition;

/** Fades and moves the views that change. */
public class SceneTransition extends AutoTransition {
}
