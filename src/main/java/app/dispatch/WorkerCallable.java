/*
 * Runs one of three background jobs on the task object, chosen by the mode. Mode 0 runs a worker
 * task and reports its result through finish. Mode 1 trims a cache under the task's lock. Any
 * other mode flushes a buffer under the task's lock. Only mode 0 returns a value; the other two
 * return null.
 */
package app.dispatch;

import android.os.Binder;

import java.util.concurrent.Callable;

public class WorkerCallable implements Callable {
    public final int mode;
    public final Object task;
    
    public WorkerCallable(Object task, int mode) {
        this.mode = mode;
        this.task = task;
    }
    
        @Override
        public Object call() {
            switch (mode) {
                case 0: {
                    final WorkerTask workerTask = (WorkerTask)task;
                    Object work = null;
                    // Marking the task started comes before the work runs, so observers can tell
                    // that it has begun.
                    workerTask.started.set(true);
                    try {
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        try {
                            work = workerTask.work.run();
                        }
                        catch (TransientException ex2) {
                            if (!workerTask.cancelled.get()) {
                                throw ex2;
                            }
                        }
                        // Pending Binder commands from this thread are flushed before finish is
                        // called.
                        Binder.flushPendingCommands();
                    }
                    catch (Throwable e) {
                        try {
                            // Any other failure marks the task cancelled and still calls finish
                            // with whatever work holds before rethrowing.
                            workerTask.cancelled.set(true);
                            throw e;
                        }
                        finally {
                            workerTask.finish(work);
                        }
                    }
                    workerTask.finish(work);
                    return work;
                }
                case 1: {
                    final TrimTask trimTask = (TrimTask)task;
                    synchronized (trimTask) {
                        if (trimTask.cache != null) {
                            // Entries are evicted one at a time, each time the first entry from
                            // the map's iterator, until size is no more than the limit.
                            while (trimTask.size > trimTask.limit) {
                                trimTask.evictOne(ConfigUtils.unmodifiable(Utils.next(ViewHelpers.getMapEntryIterator(trimTask.entries))));
                            }
                            // The trim step runs after eviction, and state is reset to 0 after it.
                            if (TrimTask.shouldTrim(trimTask)) {
                                TrimTask.trim(trimTask);
                                trimTask.state = 0;
                            }
                        }
                        return null;
                    }
                }
                default: {
                    final FlushTask flushTask = (FlushTask)task;
                    synchronized (flushTask) {
                        // A null buffer makes this a no-op that returns null.
                        if (flushTask.buffer != null) {
                            FlushTask.flushPending(flushTask);
                            // state is reset only when a full flush actually ran.
                            if (FlushTask.needsFlush(flushTask)) {
                                FlushTask.flush(flushTask);
                                flushTask.state = 0;
                            }
                        }
                        return null;
                    }
                }
            }
        }
}
