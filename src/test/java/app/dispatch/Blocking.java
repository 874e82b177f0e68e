/*
 * Wraps kotlinx runBlocking for Java: the raw-typed block runs in an empty coroutine context on
 * the calling thread, and its result is unchecked-cast to the caller's type.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Runs suspending code from the Java tests and waits for it. */
public final class Blocking {
    private Blocking() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T run(Function2<CoroutineScope, Continuation, Object> block) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an AssertionError, so the test fails without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }
}
