package app.dispatch;

/** Work run on a worker thread whose result is handed over on the main thread unless paused or cancelled. */
public abstract class BackgroundTask implements Runnable {
    public volatile boolean paused;
    public volatile boolean cancelled;

    public void pause(boolean paused) {
        this.paused = paused;
    }

    public void cancel() {
        cancelled = true;
    }
}
