/*
 * Runs when a hint is tapped. It switches to the view model's ioDispatcher and runs a
 * sendMessageRequest block there with the hint text in $message, then finishes with UnitResult.
 * label drives the two steps of invokeSuspend. The first run sets label to 1 before the switch, so
 * if ContextSwitch.runOn suspends, the resumed call lands in the label 1 branch, checks the
 * outcome with ResultGuard and completes. The Boolean send flag returned by the block is not read.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.CoroutineSuspended;
import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.BiCallable;
import app.dispatch.CoroutineHelper;
import app.dispatch.ContextSwitch;
import app.dispatch.ResultGuard;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

public final class MetaAiVoiceMultimodalComposerViewModel$onHintClicked$1 extends SuspendBlock implements BiCallable {
    public final String $message;
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$onHintClicked$1(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
        this.$message = str;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$onHintClicked$1(this.this$0, this.$message, continuation);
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
            result = ContextSwitch.runOn(this, this.this$0.ioDispatcher, new MetaAiVoiceMultimodalComposerViewModel$sendMessageRequest$2(this.this$0, this.$message, null));
            if (result == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the entry point when the coroutine is launched. It takes an instance from
        // CoroutineHelper.recreate for obj and continuation obj2, casts it to this class and
        // starts it at label 0.
        return ((MetaAiVoiceMultimodalComposerViewModel$onHintClicked$1) CoroutineHelper.recreate(obj2, obj, this)).invokeSuspend(UnitResult.INSTANCE);
    }
}
