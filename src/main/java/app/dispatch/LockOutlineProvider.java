/*
 * Outlines a voice-record lock view as a pill for its shadow.
 */
package app.dispatch;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The lock's pill-shaped outline, for its shadow. */
public class LockOutlineProvider extends ViewOutlineProvider {
    public final VoiceRecordLockView view;

    public LockOutlineProvider(VoiceRecordLockView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        // Radius is half the width: a 60 by 120 view gets round 30-radius ends.
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), v.getWidth() / 2f);
    }
}
