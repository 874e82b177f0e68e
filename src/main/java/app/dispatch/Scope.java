package app.dispatch;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that view states start their flows in. */
public interface Scope extends CoroutineScope {
}
