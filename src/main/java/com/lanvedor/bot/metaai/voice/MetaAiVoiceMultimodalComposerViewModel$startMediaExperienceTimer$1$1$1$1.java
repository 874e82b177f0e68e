package com.lanvedor.bot.metaai.voice;

import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.BiCallable;
import app.dispatch.ResultGuard;
import app.dispatch.VoiceStatus;

import X._1YO;
import X._7su;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

/**
 * Timeout handler run on timerDispatcher: calls onTimeout first, then sets errorState to
 * TIMEOUT_GENERIC. It never suspends, so any label other than 0 throws.
 */
public final class MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1 extends SuspendBlock implements BiCallable {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, _7su continuation) {
        super(2, continuation);
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final _7su create(Object obj, _7su continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw Utils.resumeError();
        }
        ResultGuard.throwIfFailed(obj);
        this.this$0.onTimeout();
        ((MetaAiVoiceViewModel) this.this$0).errorState.setValue(VoiceStatus.TIMEOUT_GENERIC);
        return _1YO.A00;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1$1(this.this$0, (_7su) obj2).invokeSuspend(_1YO.A00);
    }
}
