package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the send button when the typed text changes. */
public class SendButtonTextObserver extends ComposerRefresh {
    public SendButtonTextObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 3);
    }
}
