package app.dispatch;

import X._7su;

import kotlinx.coroutines.DelayKt;

public final class Delays {
    private Delays() {
    }

    /** delay: suspends the caller for millis. */
    public static Object pause(_7su continuation, long millis) {
        return CoroutineHelper.toMarker(DelayKt.delay(millis, continuation));
    }
}
