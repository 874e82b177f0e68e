package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import shared.SuspendBlock;
import shared.TaskScope;
import shared.TwoArgFunction;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Starts block in scope on the context, as launch does. */
    public static Job launch(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, DispatchContext context) {
        return BuildersKt.launch(scope, context.context, CoroutineStart.DEFAULT, block);
    }

    /** Starts a suspend block of the project's in scope, as launch does. */
    public static Job launch(TwoArgFunction block, TaskScope scope) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, completion) -> SuspendBlock.start(block, receiver, (Continuation) completion));
    }
}
