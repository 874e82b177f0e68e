package app.dispatch;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context that a view model runs its background work in. */
public class ScopeHandle extends DispatchContext {
    public ScopeHandle(CoroutineContext context) {
        super(context);
    }
}
