package app.dispatch;

import X._7su;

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
    public static _7su recreate(Object continuation, Object value, SuspendBlock block) {
        return block.create(value, (_7su) continuation);
    }

    /** Starts block in scope on context, as kotlinx-coroutines' launch does. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, BiCallable block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, asFunction(block));
    }

    /**
     * The block as kotlinx-coroutines calls it: its continuation is handed on as a _7su, and this
     * project's suspension marker is given back as Kotlin's.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Function2 asFunction(BiCallable block) {
        return (Function2<Object, Object, Object>) (receiver, continuation) -> fromMarker(block.invoke(receiver,
                continuation instanceof _7su ? continuation : new LibraryContinuation((Continuation<Object>) continuation)));
    }

    static Object fromMarker(Object result) {
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    static Object toMarker(Object result) {
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? CoroutineSuspended.COROUTINE_SUSPENDED : result;
    }

    /** A library continuation under the project's name. */
    static final class LibraryContinuation implements _7su {
        private final Continuation<Object> target;

        LibraryContinuation(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
