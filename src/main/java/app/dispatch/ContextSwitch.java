package app.dispatch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ContextSwitch {
    private ContextSwitch() {
    }

    /** withContext: runs block on context and gives its result, or suspends the caller until then. */
    public static Object runOn(Continuation<Object> continuation, CoroutineContext context, BiCallable block) {
        return CoroutineHelper.toMarker(BuildersKt.withContext(context, CoroutineHelper.asFunction(block), continuation));
    }
}
