package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the mic state when the typed text changes. */
public class MicEnabledTextObserver extends ComposerRefresh {
    public MicEnabledTextObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 0);
    }
}
