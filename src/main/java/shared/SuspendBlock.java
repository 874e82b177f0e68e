package shared;

import app.dispatch.CoroutineSuspended;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * app.dispatch.SuspendBlock under its shared name, for blocks that take a ContinuationRef.
 */
public abstract class SuspendBlock extends app.dispatch.SuspendBlock implements ContinuationRef {
    public SuspendBlock(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    @Override
    public final Continuation<Object> create(Object value, Continuation<Object> completion) {
        return create(value, ContinuationRef.of(completion));
    }

    /**
     * Runs block as the body of a kotlinx coroutine with the given receiver and completion,
     * telling a suspension in kotlin's terms.
     */
    public static Object start(TwoArgFunction block, Object receiver, Continuation<Object> completion) {
        Object result = block.invoke(receiver, ContinuationRef.of(completion));
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }
}
