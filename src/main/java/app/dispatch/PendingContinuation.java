package app.dispatch;

import kotlin.coroutines.Continuation;

/**
 * A suspended coroutine waiting for a callback's value.
 */
public final class PendingContinuation {
    public final Continuation continuation;

    public PendingContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resumeWith(Object value) {
        this.continuation.resumeWith(value);
    }
}
