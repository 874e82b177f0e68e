package app.dispatch;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A result that comes later; the coroutines awaiting deferred resume when it comes or fails. */
public class DeferredResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public void fail(Throwable cause) {
        deferred.completeExceptionally(cause);
    }
}
