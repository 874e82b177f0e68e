package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the shown status when the voice status changes. */
public class StatusUpdateObserver extends ComposerRefresh {
    public StatusUpdateObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 5);
    }
}
