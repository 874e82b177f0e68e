package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the send button when the voice status changes. */
public class SendButtonStatusObserver extends ComposerRefresh {
    public SendButtonStatusObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 3);
    }
}
