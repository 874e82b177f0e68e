/*
 * Coroutine block run on ioDispatcher, both by sendResetTimerRequest and by the
 * stopVoiceTimerWithKeyboardEvent coroutine. It takes the session from sessionProvider and sends
 * the text of a JSON object holding only "type" 3. It logs whether the send succeeded and yields
 * that flag as a Boolean. Unlike the other two request blocks, it changes no composerState field,
 * and it runs straight through without suspending.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.ConfigUtils;
import app.dispatch.BiCallable;
import app.dispatch.ContextHelper;
import app.dispatch.FilePathBuilder;
import app.dispatch.ResultGuard;
import app.dispatch.MediaSessionRef;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetaAiVoiceMultimodalComposerViewModel$sendResetTimerRequest$2 extends SuspendBlock implements BiCallable {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$sendResetTimerRequest$2(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$sendResetTimerRequest$2(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (this.label != 0) {
                throw Utils.resumeError();
            }
            ResultGuard.throwIfFailed(obj);
            // The session is fetched before the JSON is built, so an exception from the provider
            // ends the block before anything is sent or logged.
            MediaSessionRef session = (MediaSessionRef) this.this$0.sessionProvider.get();
            JSONObject request = FilePathBuilder.newObject();
            request.put("type", 3);
            boolean sent = session.send(ContextHelper.jsonText(request));
            StringBuilder builder = Utils.newBuilder();
            builder.append("MetaAiVoiceMultimodalComposerViewModel/sendResetTimerRequest ");
            ConfigUtils.logResult(builder, sent ? "succeed" : "failed");
            return Boolean.valueOf(sent);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance for continuation obj2, ignoring obj, and runs it from label 0 with
        // UnitResult as the resume value.
        return new MetaAiVoiceMultimodalComposerViewModel$sendResetTimerRequest$2(this.this$0, (Continuation<Object>) obj2).invokeSuspend(UnitResult.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
