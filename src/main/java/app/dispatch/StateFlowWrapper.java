package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class StateFlowWrapper {
    private StateFlowWrapper() {
    }

    /** A coroutine dispatcher that runs on the worker's thread. */
    public static CoroutineDispatcher wrap(ExecutorProvider workers) {
        return ExecutorsKt.from(workers.executor);
    }
}
