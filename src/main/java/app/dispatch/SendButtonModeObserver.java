package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the send button when the input mode changes. */
public class SendButtonModeObserver extends ComposerRefresh {
    public SendButtonModeObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 3);
    }
}
