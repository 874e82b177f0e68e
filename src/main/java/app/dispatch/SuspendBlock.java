package app.dispatch;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine block: invokeSuspend runs it up to its next suspension, and each resume runs it on
 * from its label; when it finishes, its result goes to the continuation that started it.
 */
public abstract class SuspendBlock extends LambdaBase implements Continuation<Object> {
    private final Continuation<Object> completion;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity);
        this.completion = completion;
    }

    /** A fresh copy of this block that reports to completion. */
    public abstract Continuation<Object> create(Object value, Continuation<Object> completion);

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
        } catch (Throwable thrown) {
            outcome = ResultKt.createFailure(thrown);
        }
        completion.resumeWith(outcome);
    }
}
