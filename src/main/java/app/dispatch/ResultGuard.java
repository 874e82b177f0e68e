package app.dispatch;

import kotlin.ResultKt;

public final class ResultGuard {
    private ResultGuard() {
    }

    /** Throws the failure that a coroutine was resumed with; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
