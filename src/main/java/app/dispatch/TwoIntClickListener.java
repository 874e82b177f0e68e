package app.dispatch;

import android.view.View;

/** A click listener that calls its target with a value, as its kind says. */
public final class TwoIntClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final int value;

    public TwoIntClickListener(Object target, int kind, int value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // The callers that set this listener add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
