package app.dispatch;

import org.pjsip.PjCameraInfo;

/** A camera of the device: its id paired with what the VoIP engine knows of it. */
public class Pairing {
    public final int cameraId;
    public final PjCameraInfo info;

    public Pairing(int cameraId, PjCameraInfo info) {
        this.cameraId = cameraId;
        this.info = info;
    }
}
