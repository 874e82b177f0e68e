/*
 * Lets Java code call kotlinx delay with an explicit continuation, passing the result through
 * CoroutineHelper.toMarker before returning it.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;

public final class Delays {
    private Delays() {
    }

    /** delay: suspends the caller for millis. */
    public static Object pause(Continuation<Object> continuation, long millis) {
        return CoroutineHelper.toMarker(DelayKt.delay(millis, continuation));
    }
}
