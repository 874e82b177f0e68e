package app.dispatch;

import android.view.View;

/** A click listener that calls its target with a second object, as its kind says. */
public final class TwoObjectClickListener implements View.OnClickListener {
    public final Object target;
    public final Object other;
    public final int kind;

    public TwoObjectClickListener(Object target, Object other, int kind) {
        this.target = target;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The callers that set this listener add their kinds as cases.
        switch (kind) {
            case 35:
                // The music attribution sheet's overflow: opens the song in the music service.
                view.getContext().startActivity(IntentUtils.createViewIntent(((EmbeddedMusic) other).overflowTarget));
                break;
            default:
                break;
        }
    }
}
