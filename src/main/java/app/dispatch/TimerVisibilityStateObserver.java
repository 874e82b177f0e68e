package app.dispatch;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/** Recomputes the timer visibility when the voice state changes. */
public class TimerVisibilityStateObserver extends ComposerRefresh {
    public TimerVisibilityStateObserver(MetaAiVoiceMultimodalComposerViewModel viewModel) {
        super(viewModel, 4);
    }
}
