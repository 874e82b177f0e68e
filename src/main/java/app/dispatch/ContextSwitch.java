package app.dispatch;

import X._7su;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ContextSwitch {
    private ContextSwitch() {
    }

    /** withContext: runs block on context and gives its result, or suspends the caller until then. */
    public static Object runOn(_7su continuation, CoroutineContext context, BiCallable block) {
        return CoroutineHelper.toMarker(BuildersKt.withContext(context, CoroutineHelper.asFunction(block), continuation));
    }
}
