package app.dispatch;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context that a component runs its work in. */
public class DispatchContext {
    public final CoroutineContext context;

    public DispatchContext(CoroutineContext context) {
        this.context = context;
    }
}
