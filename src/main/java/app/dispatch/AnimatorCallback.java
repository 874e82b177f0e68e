package app.dispatch;

import android.view.View;

/** Ends the input bar's fade-out: the bar is gone and opaque for next time. */
public class AnimatorCallback implements Runnable {
    public final VoiceRecordLockController controller;
    public final int kind;

    public AnimatorCallback(VoiceRecordLockController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.chatContainerView.setVisibility(View.GONE);
        controller.chatContainerView.setAlpha(1f);
    }
}
