package com.lanvedor.voipcalling.camera;

/**
 * A call camera's description: frame size and format, frame rate (frames per 1000 s), facing,
 * sensor orientation and camera index.
 */
public final class VoipPhysicalCamera$CameraInfo {
    public final int width;
    public final int height;
    public final int format;
    public final int fps1000;
    public final boolean isFrontCamera;
    public final int orientation;
    public final int idx;

    public VoipPhysicalCamera$CameraInfo(int width, int height, int format, int fps1000, boolean isFrontCamera, int orientation, int idx) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.fps1000 = fps1000;
        this.isFrontCamera = isFrontCamera;
        this.orientation = orientation;
        this.idx = idx;
    }
}
