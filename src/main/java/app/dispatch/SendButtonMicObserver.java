package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the send button when the mic state changes. */
public class SendButtonMicObserver extends ComposerRefresh {
    public SendButtonMicObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 3);
    }
}
