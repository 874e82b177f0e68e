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

    /**
     * A pool of threads named name #n, of the given Java priority, core and maximum sizes and
     * keep-alive seconds, taking its work from queue.
     */
    public java.util.concurrent.ThreadPoolExecutor createExecutor(String name, java.util.concurrent.BlockingQueue queue, int priority,
            int corePoolSize, int maximumPoolSize, long keepAliveSeconds) {
        java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();
        return new java.util.concurrent.ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds, java.util.concurrent.TimeUnit.SECONDS, queue, task -> {
            Thread thread = new Thread(task, name + " #" + count.incrementAndGet());
            thread.setPriority(priority);
            return thread;
        });
    }
}
