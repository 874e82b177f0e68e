package app.dispatch;

import java.util.TimerTask;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** The idle timeout while sharing media: it ends the media experience. */
public class MediaModeTimeoutTask extends TimerTask {
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MediaModeTimeoutTask(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.startMediaExperienceTimer();
    }
}
