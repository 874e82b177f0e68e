/*
 * Holds one view and applies each visibility value passed to update, such as View.GONE, to it.
 */
package app.dispatch;

import android.view.View;

/** The visibility of a view. */
public class VisibilityState {
    public final View view;

    public VisibilityState(View view) {
        this.view = view;
    }

    public void update(int visibility) {
        view.setVisibility(visibility);
    }
}
