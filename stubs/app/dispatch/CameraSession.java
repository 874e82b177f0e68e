/*
 * Stand-in for the VoIP engine's camera session (the device camera stack is not available here).
 * It keeps the frames' ImageReader at the camera info's size and a flag for the engine's periodic
 * check that camera callbacks still arrive.
 */
package app.dispatch;

import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;

import com.lanvedor.voipcalling.camera.VoipPhysicalCamera$CameraInfo;

public class CameraSession {
    public VirtualDisplay virtualDisplay;
    public Image image;
    public ImageReader reader;
    public CameraConfig config;
    public VoipPhysicalCamera$CameraInfo cameraInfo;
    public boolean periodicCheckRunning;

    public CameraSession(CameraConfig config, VoipPhysicalCamera$CameraInfo cameraInfo) {
        this.config = config;
        this.cameraInfo = cameraInfo;
        restart(this);
    }

    public void stopPeriodicCameraCallbackCheck() {
        periodicCheckRunning = false;
    }

    /** Opens a new reader at the camera info's size and restarts the periodic check. */
    public static void restart(CameraSession camera) {
        VoipPhysicalCamera$CameraInfo info = camera.cameraInfo;
        camera.reader = ImageReader.newInstance(info.width, info.height, info.format, 2);
        camera.periodicCheckRunning = true;
    }

    /** 0 when the reader runs at the configured size, -1 otherwise. */
    public static Integer finishRestart(CameraSession camera) {
        boolean ok = camera.reader.getWidth() == camera.config.width && camera.reader.getHeight() == camera.config.height;
        return ok ? 0 : -1;
    }
}
