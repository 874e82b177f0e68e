package app.dispatch;

/** Told on the main thread of the preview player's state, e.g. StoppedState.INSTANCE. */
public interface PlaybackStateListener {
    void onStateChanged(Object state);
}
