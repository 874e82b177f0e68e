package app.dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class StateFlowWrapper {
    public Executor executor;

    public StateFlowWrapper(Executor executor) {
        this.executor = executor;
    }

    /** Runs the work on the executor and hands its result to callback on the main thread unless the work was stopped. */
    public void observe(UnaryFunction callback, PlaybackSession work) {
        executor.execute(() -> {
            Object result = work.run();
            Utils.getMainHandler().post(() -> {
                if (!work.stopped) {
                    callback.invoke(result);
                }
            });
        });
    }

    private StateFlowWrapper() {
    }

    /** A coroutine dispatcher that runs on the worker's thread. */
    public static CoroutineDispatcher wrap(ExecutorProvider workers) {
        return ExecutorsKt.from(workers.executor);
    }
}
