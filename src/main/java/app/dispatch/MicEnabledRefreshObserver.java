package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the mic state when a refresh is asked for. */
public class MicEnabledRefreshObserver extends ComposerRefresh {
    public MicEnabledRefreshObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 0);
    }
}
