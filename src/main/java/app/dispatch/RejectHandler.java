package app.dispatch;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** What a pool does with a task it cannot start now, as the kind says. */
public class RejectHandler implements RejectedExecutionHandler {
    public final int kind;

    public RejectHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        switch (kind) {
            case 2:
                // All threads are busy: the task waits in the queue, unless the pool is shut down.
                if (!executor.isShutdown()) {
                    try {
                        executor.getQueue().put(task);
                        return;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                break;
            default:
                break;
        }
        throw new RejectedExecutionException("Task " + task + " rejected from " + executor);
    }
}
