/*
 * Wraps an Android Handler so that callers can post tasks to the handler's thread queue, either at
 * once or after a delay in milliseconds.
 */
package app.dispatch;

import android.os.Handler;

/** The main thread's handler, as FixieMainHandler found it. */
public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public void runDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
