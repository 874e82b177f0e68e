package shared;

import app.dispatch.CoroutineSuspended;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The state machine of a suspend block: invokeSuspend runs it up to its next suspension, which it
 * tells by returning CoroutineSuspended.COROUTINE_SUSPENDED; resuming runs it on from there, and
 * its final result, or its failure, goes to the completion.
 */
public abstract class SuspendBlock implements ContinuationRef {
    private final ContinuationRef completion;

    public SuspendBlock(int arity, ContinuationRef completion) {
        this.completion = completion;
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSuspended.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        completion.resumeWith(outcome);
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
