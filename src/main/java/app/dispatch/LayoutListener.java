package app.dispatch;

import android.view.View;

/** A layout listener that calls its target as its kind says each time the view is laid out. */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The callers that set this listener add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
