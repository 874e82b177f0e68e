package app.dispatch;

import android.view.View;

/** The camera's buttons; showControls tells whether they show when the camera is idle. */
public class CameraControls {
    public final View controlsView;
    public boolean showControls = true;

    public CameraControls(View controlsView) {
        this.controlsView = controlsView;
    }
}
