/*
 * Coroutine body that stopVoiceTimerWithKeyboardEvent launches on the main dispatcher when the
 * keyboard is shown. Through ContextSwitch.runOn, it runs a sendResetTimerRequest$2 block on
 * ioDispatcher, the same work the sendResetTimerRequest method starts. It finishes with UnitResult
 * and drops the Boolean send flag. The first run sets label to 1 before switching, so a suspended
 * switch resumes into the label 1 branch, which only checks the outcome.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.CoroutineSuspended;
import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.BiCallable;
import app.dispatch.ContextSwitch;
import app.dispatch.ResultGuard;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

public final class MetaAiVoiceMultimodalComposerViewModel$stopVoiceTimerWithKeyboardEvent$1$1 extends SuspendBlock implements BiCallable {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$stopVoiceTimerWithKeyboardEvent$1$1(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$stopVoiceTimerWithKeyboardEvent$1$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw Utils.resumeError();
            }
            ResultGuard.throwIfFailed(obj);
        } else {
            ResultGuard.throwIfFailed(obj);
            this.label = 1;
            // A failed send is not retried or reported here; it only shows in the log written
            // inside the request block.
            result = ContextSwitch.runOn(this, this.this$0.ioDispatcher, new MetaAiVoiceMultimodalComposerViewModel$sendResetTimerRequest$2(this.this$0, null));
            if (result == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to continuation obj2 and starts it at label 0; obj is not
        // read.
        return new MetaAiVoiceMultimodalComposerViewModel$stopVoiceTimerWithKeyboardEvent$1$1(this.this$0, (Continuation<Object>) obj2).invokeSuspend(UnitResult.INSTANCE);
    }
}
