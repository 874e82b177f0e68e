package app.dispatch;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The queue of a pool that grows first: offer refuses, so the pool starts threads up to its
 * maximum, and RejectHandler kind 2 queues what comes after that.
 */
public class BoundedQueue extends LinkedBlockingQueue<Runnable> {
    @Override
    public boolean offer(Runnable task) {
        return false;
    }
}
