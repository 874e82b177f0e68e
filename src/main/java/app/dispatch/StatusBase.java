package app.dispatch;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** View models that run coroutines: each has a coroutine scope on the main thread, cancelled when it is cleared. */
public abstract class StatusBase extends ViewModel {
    public final ViewScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()))::getCoroutineContext;

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
