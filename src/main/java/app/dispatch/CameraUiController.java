package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvedor.camera.litecamera.LiteCameraView;

import java.util.concurrent.atomic.AtomicBoolean;

/** The camera screen's preview, overlay and buttons around the camera's first frame. */
public class CameraUiController {
    public final FrameLayout root;
    public final LiteCameraView cameraView;
    /** Set while a photo is being taken. */
    public final AtomicBoolean captureBusyFlag = new AtomicBoolean();
    public final CameraControls controls;
    public final CameraOverlay overlay;
    public final PreviewState previewHolder = new PreviewState();
    public final CameraMetrics metrics = new CameraMetrics();
    public boolean previewShown;
    public boolean firstFrameLogged;
    public long cameraOpenTime;

    public CameraUiController(Context context) {
        root = new FrameLayout(context);
        cameraView = new LiteCameraView(context);
        View overlayView = new View(context);
        overlayView.setBackgroundColor(0xff000000);
        View controlsView = new View(context);
        controls = new CameraControls(controlsView);
        overlay = new CameraOverlay(overlayView);
        root.addView(cameraView);
        root.addView(overlayView);
        root.addView(controlsView);
        // Until the first frame the preview is not drawn and the buttons are hidden.
        cameraView.setAlpha(previewHolder.alpha);
        controlsView.setVisibility(View.GONE);
        cameraView.openedListener = new DispatchRunnable(this, 49);
        cameraView.firstFrameListener = new DispatchRunnable(this, 48);
    }

    public static void onCameraReady(CameraUiController controller) {
        controller.cameraOpenTime = System.currentTimeMillis();
    }

    /** Draws the preview as previewHolder says. */
    public static void refreshControls(CameraUiController controller) {
        controller.cameraView.setAlpha(controller.previewHolder.alpha);
    }
}
