package app.dispatch;

/** Told on the main thread when a preview starts and ends. */
public interface PlaybackListener {
    void onPlaybackStarted();

    void onPlaybackEnded();
}
