package app.dispatch;

/**
 * The frame size a call camera is asked to capture at.
 */
public final class CameraConfig {
    public final int width;
    public final int height;

    public CameraConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
