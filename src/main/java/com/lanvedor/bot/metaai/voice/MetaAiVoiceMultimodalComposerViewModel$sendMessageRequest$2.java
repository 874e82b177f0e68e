/*
 * Coroutine block run on ioDispatcher, both by sendMessageRequest and by the onHintClicked
 * coroutine. It first records the composer status as TEXT and wraps $message in a TextMessage. It
 * then builds a JSON request with "type" 2 and "method" 1 plus a contents object holding the text,
 * and sends the serialized body through the session from sessionProvider. Finally it logs the
 * outcome and yields the send flag as a Boolean, running straight through with no suspension.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.SuspendBlock;
import app.dispatch.Utils;
import app.dispatch.ReportState;
import app.dispatch.ConfigUtils;
import app.dispatch.BiCallable;
import app.dispatch.CoroutineHelper;
import app.dispatch.FilePathBuilder;
import app.dispatch.ConstantKeys;
import app.dispatch.TextMessage;
import app.dispatch.ResultGuard;
import app.dispatch.MediaSessionRef;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetaAiVoiceMultimodalComposerViewModel$sendMessageRequest$2 extends SuspendBlock implements BiCallable {
    public final String $message;
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModel$sendMessageRequest$2(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.this$0 = metaAiVoiceMultimodalComposerViewModel;
        this.$message = str;
    }

    @Override
    public final Continuation<Object> create(Object obj, Continuation<Object> continuation) {
        return new MetaAiVoiceMultimodalComposerViewModel$sendMessageRequest$2(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (this.label != 0) {
                throw Utils.resumeError();
            }
            ResultGuard.throwIfFailed(obj);
            // setComposerStatus with TEXT always stores TEXT, clears the interrupted flag and
            // hides the hint. While the status stays TEXT, onMessageSent logs messages as
            // TEXT_INPUT.
            this.this$0.setComposerStatus(ReportState.TEXT);
            TextMessage message = new TextMessage(this.$message);
            JSONObject request = FilePathBuilder.newObject();
            request.put("type", 2);
            request.put("method", 1);
            JSONObject contents = FilePathBuilder.newObject();
            contents.put("text", message.text);
            // nestAndSerialize takes contents, the key "contents" and request, and returns the
            // body string that is sent.
            String body = ConstantKeys.nestAndSerialize(contents, "contents", request);
            boolean sent = ((MediaSessionRef) this.this$0.sessionProvider.get()).send(body);
            StringBuilder builder = Utils.newBuilder();
            builder.append("MetaAiVoiceMultimodalComposerViewModel/sendMessageRequest ");
            ConfigUtils.logResult(builder, sent ? "succeed" : "failed");
            return Boolean.valueOf(sent);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Takes an instance from CoroutineHelper.recreate for obj and continuation obj2, casts it
        // to this class and runs it from label 0.
        return ((MetaAiVoiceMultimodalComposerViewModel$sendMessageRequest$2) CoroutineHelper.recreate(obj2, obj, this)).invokeSuspend(UnitResult.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
