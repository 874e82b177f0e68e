package app.dispatch;

import X._7su;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine block: invokeSuspend runs it up to its next suspension, and each resume runs it on
 * from its label; when it finishes, its result goes to the continuation that started it.
 */
public abstract class SuspendBlock extends LambdaBase implements _7su {
    private final _7su completion;

    public SuspendBlock(int arity, _7su completion) {
        super(arity);
        this.completion = completion;
    }

    /** A fresh copy of this block that reports to completion. */
    public abstract _7su create(Object value, _7su completion);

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
