package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the voice button when the input mode changes. */
public class VoiceButtonModeObserver extends ComposerRefresh {
    public VoiceButtonModeObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 1);
    }
}
