package app.dispatch;

import kotlin.ResultKt;

public final class ResultGuard {
    private ResultGuard() {
    }

    /** Rethrows the failure that a coroutine was resumed with; a value passes. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
