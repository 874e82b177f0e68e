/*
 * Coroutine body, launched on the main dispatcher by toggleMultimodalButtonClickedState, that sets
 * isButtonClicked to $clicked. A true value is written at once, while false is written only after
 * Delays.pause(100) returns, so a release is applied later than a press. For false, label becomes
 * 1 before pausing, and a suspended pause resumes into the label 1 branch, which falls through to
 * the same write.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.CoroutineSuspended;
import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.BiCallable;
import app.dispatch.Delays;
import app.dispatch.CoroutineHelper;
import app.dispatch.ContextHelper;
import app.dispatch.ResultGuard;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

public final class MetaAiVoiceMultimodalComposerViewModel$toggleMultimodalButtonClickedState$1 extends SuspendBlock implements BiCallable {
    public final boolean $clicked;
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$toggleMultimodalButtonClickedState$1(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation<Object> continuation, boolean clicked) {
        super(2, continuation);
        this.$clicked = clicked;
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$toggleMultimodalButtonClickedState$1(this.this$0, continuation, this.$clicked);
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
            // Each call launches its own coroutine. If true is launched while a false is still
            // pausing, true is written first and the pending false then overwrites it.
            if (!this.$clicked) {
                this.label = 1;
                result = Delays.pause(this, 100L);
                if (result == suspended) {
                    return suspended;
                }
            }
        }
        ContextHelper.setBoolean(this.this$0.isButtonClicked, this.$clicked);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Takes an instance from CoroutineHelper.recreate, casts it to this class and starts it at
        // label 0 with UnitResult.
        return ((MetaAiVoiceMultimodalComposerViewModel$toggleMultimodalButtonClickedState$1) CoroutineHelper.recreate(obj2, obj, this)).invokeSuspend(UnitResult.INSTANCE);
    }
}
