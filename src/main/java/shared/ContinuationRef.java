package shared;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine continuation as the project's suspend blocks take it.
 */
public interface ContinuationRef extends Continuation<Object> {

    /** The continuation itself when it is one already, else one that hands every call to it. */
    static ContinuationRef of(Continuation<Object> continuation) {
        if (continuation instanceof ContinuationRef) {
            return (ContinuationRef) continuation;
        }
        return new ContinuationRef() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
