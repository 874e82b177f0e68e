package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the timer visibility when the voice status changes. */
public class TimerVisibilityStatusObserver extends ComposerRefresh {
    public TimerVisibilityStatusObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 4);
    }
}
