package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the shown status when the input mode changes. */
public class StatusModeObserver extends ComposerRefresh {
    public StatusModeObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 5);
    }
}
