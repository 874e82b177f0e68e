package app.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Logs forwarded media off the main thread; a newer forward cancels the one still pending. */
public class ForwardLogger {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final EventSink eventSink = new EventSink();
    public Object pendingTask;

    public void cancelPending() {
        if (pendingTask != null) {
            ((ForwardLogTask) pendingTask).cancelled = true;
            pendingTask = null;
        }
    }
}
