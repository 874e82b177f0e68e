/*
 * A one-shot pre-draw hook. On the first draw pass after it is registered, it unregisters itself
 * from the root view's observer and has the voice-record lock controller reset the slide-to-cancel
 * text's translation.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/** Before the first draw, pins the slide-to-cancel text at its start place. */
public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View rootView;
    public final TextView textView;
    public final VoiceRecordLockController controller;
    public final int kind;

    public PreDrawListener(View rootView, TextView textView, VoiceRecordLockController controller, int kind) {
        this.rootView = rootView;
        this.textView = textView;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps later frames from resetting the text again, and returning
        // true lets this draw go ahead.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        controller.resetTextTranslation();
        return true;
    }
}
