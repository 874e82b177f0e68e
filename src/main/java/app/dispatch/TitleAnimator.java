/*
 * Holds a ViewGroup and, on each animate call, runs a 200 ms alpha fade from 0 to 1.
 */
package app.dispatch;

import android.view.ViewGroup;

/** Fades the title layout in. */
public class TitleAnimator {
    public final ViewGroup layout;

    public TitleAnimator(ViewGroup layout) {
        this.layout = layout;
    }

    public void animate() {
        layout.setAlpha(0f);
        layout.animate().alpha(1f).setDuration(200);
    }
}
