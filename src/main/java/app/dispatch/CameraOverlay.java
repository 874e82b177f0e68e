package app.dispatch;

import android.view.View;

/** The cover over the preview until the camera's first frame. */
public class CameraOverlay {
    public final View overlayView;

    public CameraOverlay(View overlayView) {
        this.overlayView = overlayView;
    }
}
