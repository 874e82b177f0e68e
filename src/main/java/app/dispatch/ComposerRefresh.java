package app.dispatch;

import androidx.lifecycle.Observer;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;

/**
 * Recomputes one derived state of the voice composer when a source it is bound to changes; kind
 * says which: 0 mic enabled, 1 voice button, 2 transcription, 3 send button, 4 timer visibility,
 * 5 status.
 */
public class ComposerRefresh implements Observer<Object> {
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;
    public final int kind;

    public ComposerRefresh(MetaAiVoiceMultimodalComposerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                MetaAiVoiceMultimodalComposerViewModel.refreshMicEnabled(viewModel);
                break;
            case 1:
                MetaAiVoiceMultimodalComposerViewModel.refreshShowVoiceButton(viewModel);
                break;
            case 2:
                viewModel.updateTranscription();
                break;
            case 3:
                MetaAiVoiceMultimodalComposerViewModel.refreshSendButton(viewModel);
                break;
            case 4:
                MetaAiVoiceMultimodalComposerViewModel.refreshTimerVisibility(viewModel);
                break;
            default:
                MetaAiVoiceMultimodalComposerViewModel.refreshStatus(viewModel);
                break;
        }
    }
}
