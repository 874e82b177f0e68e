package app.dispatch;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    /** The block's copy that reports to continuation, for the receiver value. */
    public static Continuation<Object> recreate(Object continuation, Object value, SuspendBlock block) {
        return block.create(value, (Continuation<Object>) continuation);
    }

    /** Starts block in scope on context, as kotlinx-coroutines' launch does. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, BiCallable block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, asFunction(block));
    }

    /** The block as kotlinx-coroutines calls it (shared.SuspendBlock.start). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Function2 asFunction(BiCallable block) {
        return (Function2<Object, Object, Object>) (receiver, continuation) -> shared.SuspendBlock.start(block, receiver, (Continuation<Object>) continuation);
    }

    static Object toMarker(Object result) {
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? CoroutineSuspended.COROUTINE_SUSPENDED : result;
    }
}
