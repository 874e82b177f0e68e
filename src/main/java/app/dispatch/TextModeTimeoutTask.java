package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** The idle timeout while typing; it times the session out as in voice mode. */
public class TextModeTimeoutTask extends VoiceModeTimeoutTask {
    public TextModeTimeoutTask(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel);
    }
}
