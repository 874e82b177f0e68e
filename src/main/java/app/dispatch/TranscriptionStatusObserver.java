package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the transcription when the voice status changes. */
public class TranscriptionStatusObserver extends ComposerRefresh {
    public TranscriptionStatusObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 2);
    }
}
