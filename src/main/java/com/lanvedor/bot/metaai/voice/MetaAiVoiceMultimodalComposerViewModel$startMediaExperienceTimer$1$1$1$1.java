/*
 * Innermost step of startMediaExperienceTimer, run on timerDispatcher. In one pass without
 * suspending, it calls onTimeout on the view model, then sets errorState to TIMEOUT_GENERIC and
 * returns UnitResult. Because of this order, onTimeout has already run when the error status is
 * published. Only label 0 is valid, since the block has no suspension point to resume from.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.BiCallable;
import app.dispatch.ResultGuard;
import app.dispatch.VoiceStatus;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

public final class MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1 extends SuspendBlock implements BiCallable {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw Utils.resumeError();
        }
        ResultGuard.throwIfFailed(obj);
        this.this$0.onTimeout();
        this.this$0.errorState.setValue(VoiceStatus.TIMEOUT_GENERIC);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for continuation obj2 and runs it from label 0.
        return new MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1(this.this$0, (Continuation<Object>) obj2).invokeSuspend(UnitResult.INSTANCE);
    }
}
