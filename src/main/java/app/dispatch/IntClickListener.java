package app.dispatch;

import android.view.View;

/** A click listener whose one value is its kind. */
public final class IntClickListener implements View.OnClickListener {
    public final int kind;

    public IntClickListener(int kind) {
        this.kind = kind;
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
