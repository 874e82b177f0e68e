package app.dispatch;

/** Timings of a camera launch. */
public class CameraMetrics {
    public long timeToFirstFrameMs;
}
