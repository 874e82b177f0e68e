package shared;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope that a screen's work runs in and is cancelled with.
 */
public interface TaskScope extends CoroutineScope {
}
