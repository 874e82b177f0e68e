package app.dispatch;

/** The frame size of a video. */
public class MediaInfo {
    public final int width;
    public final int height;

    public MediaInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
