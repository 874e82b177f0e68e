package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the voice button when the voice state changes. */
public class VoiceButtonStateObserver extends ComposerRefresh {
    public VoiceButtonStateObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 1);
    }
}
