package app.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/** Work run once on a background thread; finish hands its result (null if it failed or was cancelled) on. */
public class WorkerTask {
    public interface Work {
        Object run();
    }

    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Work work;
    public final UnaryFunction onFinish;
    public final FutureTask future = new FutureTask(new WorkerCallable(this, 0));

    public WorkerTask(Work work, UnaryFunction onFinish) {
        this.work = work;
        this.onFinish = onFinish;
    }

    public void execute(Executor executor) {
        executor.execute(future);
    }

    public void finish(Object result) {
        onFinish.invoke(result);
    }
}
