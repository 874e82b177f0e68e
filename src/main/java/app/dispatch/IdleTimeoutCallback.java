package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Starts the composer's idle timeout again, with the delay of the current input mode. */
public class IdleTimeoutCallback implements Runnable {
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public IdleTimeoutCallback(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.restartTimer();
    }
}
