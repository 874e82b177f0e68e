package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background worker. */
public class ExecutorProvider {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final LazyValue dispatcher = LazyFactory.lazy(new WaWorkersFetcher(this));

    /** Runs the task on the background thread, after the tasks submitted before it. */
    public void submit(Runnable task) {
        executor.execute(task);
    }

    /** A single-thread scheduled executor whose thread carries the given name. */
    public java.util.concurrent.ScheduledExecutorService getScheduled(String name) {
        return Executors.newSingleThreadScheduledExecutor(task -> new Thread(task, name));
    }
}
