package app.dispatch;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class Coroutines {
    private Coroutines() {
    }

    /** Starts block in scope on the handle's context, as launch does. */
    public static Transport launchJob(CoroutineStart start, ScopeHandle handle, Function2 block, ViewScope scope) {
        return new Transport(BuildersKt.launch(scope, handle.context, start, block));
    }

    /** Starts block in scope; nothing keeps the job. */
    public static void launchDetached(Function2 block, ViewScope scope) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Hands each value of the flow to fn on the scope's thread until the job is cancelled. */
    public static Job collect(Scope scope, Flow flow, UnaryFunction fn) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, k) -> flow.collect((value, k2) -> {
                    fn.invoke(value);
                    return Unit.INSTANCE;
                }, k));
    }

    /** Starts block in scope at once and gives its job. */
    public static Job launch(Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
