package app.dispatch;

import android.view.View;

/** Work on a camera part for later, as its kind says. */
public class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The overlay has faded out: it leaves the layout.
                ((CameraOverlay) target).overlayView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
