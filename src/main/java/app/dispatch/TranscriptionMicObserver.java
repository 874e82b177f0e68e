package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the transcription when the mic state changes. */
public class TranscriptionMicObserver extends ComposerRefresh {
    public TranscriptionMicObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 2);
    }
}
