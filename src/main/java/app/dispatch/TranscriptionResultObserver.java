package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the transcription when a transcript comes in. */
public class TranscriptionResultObserver extends ComposerRefresh {
    public TranscriptionResultObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 2);
    }
}
