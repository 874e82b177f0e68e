package app.dispatch;

import java.util.TimerTask;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** The idle timeout of the voice composer: the view model times the session out. */
public class VoiceModeTimeoutTask extends TimerTask {
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public VoiceModeTimeoutTask(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.onTimeout();
    }
}
