package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Starts block in scope on the context, as launch does. */
    public static Job launch(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, DispatchContext context) {
        return BuildersKt.launch(scope, context.context, CoroutineStart.DEFAULT, block);
    }
}
