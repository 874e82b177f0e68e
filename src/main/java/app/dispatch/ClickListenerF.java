package app.dispatch;

import android.view.View;

/** A click listener that calls its target as its kind says. */
public final class ClickListenerF implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerF(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The callers that set this listener add their kinds as cases.
        switch (kind) {
            case 38:
                // The music attribution sheet's close button.
                ((androidx.fragment.app.DialogFragment) target).dismiss();
                break;
            default:
                break;
        }
    }
}
