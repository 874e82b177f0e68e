/*
 * A ZeroArgFunction whose invoke returns a new CallbackTimer with no callback set, so callback
 * must be assigned before start runs it.
 */
package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Makes the voice composer's callback timer on first use. */
public class CallbackTimerInitializer implements ZeroArgFunction {
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public CallbackTimerInitializer(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return new CallbackTimer();
    }
}
