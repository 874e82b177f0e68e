package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the mic state when the input mode changes. */
public class MicEnabledModeObserver extends ComposerRefresh {
    public MicEnabledModeObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 0);
    }
}
