package app.dispatch;

import java.util.concurrent.Executor;

/** Logs forwarded media off the main thread; a newer forward cancels the one still pending. */
public class ForwardLogger {
    public final Executor executor;
    public final EventSink eventSink = new EventSink();
    public Object pendingTask;

    public ForwardLogger(Executor executor) {
        this.executor = executor;
    }

    public void cancelPending() {
        if (pendingTask != null) {
            ((ForwardLogTask) pendingTask).cancelled = true;
            pendingTask = null;
        }
    }
}
