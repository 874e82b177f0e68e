/*
 * Rebuilds a camera session for a new frame size, running as a Callable so the restart can be
 * handed to an executor. It releases the session's virtual display, but only when VersionGate
 * reports no support. It then closes the held image and the reader and stops the periodic callback
 * check. Next it stores the new config and rebuilds the camera info, after which restart and
 * finishRestart run in that order.
 */
package app.dispatch;

import android.hardware.display.VirtualDisplay;
import android.media.Image;

import com.lanvedor.voipcalling.camera.VoipPhysicalCamera$CameraInfo;

import java.util.concurrent.Callable;

public final class CameraRestartCallable implements Callable {
    public final CameraSession camera;
    public final CameraConfig config;

    public CameraRestartCallable(final CameraSession camera, final CameraConfig config) {
        this.camera = camera;
        this.config = config;
    }

    @Override
    public final Object call() {
        final CameraSession camera = this.camera;
        final CameraConfig config = this.config;
        // The virtual display is released only on this branch; when the gate reports support, the
        // display is left as it is.
        if (!VersionGate.isSupported()) {
            final VirtualDisplay display = camera.virtualDisplay;
            if (display != null) {
                display.release();
            }
            camera.virtualDisplay = null;
        }
        final Image image = camera.image;
        if (image != null) {
            image.close();
        }
        camera.image = null;
        // The current image and reader are closed before restart, which can set up fresh capture
        // resources for the new size.
        camera.reader.close();
        camera.stopPeriodicCameraCallbackCheck();
        camera.config = config;
        final int width = config.width;
        final int height = config.height;
        final int format = camera.cameraInfo.format;
        final int fps1000 = camera.cameraInfo.fps1000;
        final boolean frontCamera = camera.cameraInfo.isFrontCamera;
        final int orientation = camera.cameraInfo.orientation;
        final int idx = camera.cameraInfo.idx;
        // Only width and height come from the new config; format, frame rate, facing, orientation
        // and index are carried over from the old info.
        camera.cameraInfo = new VoipPhysicalCamera$CameraInfo(width, height, format, fps1000, frontCamera, orientation, idx);
        CameraSession.restart(camera);
        // The callable's result is whatever finishRestart returns for the session.
        return CameraSession.finishRestart(camera);
    }
}
