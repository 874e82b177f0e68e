package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the timer visibility when a transcript comes in. */
public class TimerVisibilityResultObserver extends ComposerRefresh {
    public TimerVisibilityResultObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 4);
    }
}
