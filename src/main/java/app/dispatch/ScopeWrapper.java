package app.dispatch;

import android.os.Handler;

import java.util.concurrent.Executor;

/** A target for the main thread: a handler that runs tasks posted to it, or a state read from it. */
public class ScopeWrapper implements Executor {
    public final Object target;
    public final boolean mainThread;

    public ScopeWrapper(Object target, boolean mainThread) {
        this.target = target;
        this.mainThread = mainThread;
    }

    @Override
    public void execute(Runnable task) {
        ((Handler) target).post(task);
    }
}
