package app.dispatch;

/** Work whose result is wanted until it is stopped. */
public abstract class PlaybackSession {
    public volatile boolean stopped;

    public void stop() {
        stopped = true;
    }

    /** Runs on a worker thread. */
    public abstract Object run();
}
