package com.lanvedor.metaai.voice.ui;

import androidx.lifecycle.ViewModel;

/** The AI voice input's view model; loaded once its sheet has set it up. */
public class MetaAiVoiceViewModel extends ViewModel {
    public boolean loaded;

    /** Starts the voice session's flow (onStart). */
    public static void startFlow(MetaAiVoiceViewModel viewModel) {
        viewModel.onStart();
    }

    /** Publishes the state again (onRefresh). */
    public static void refreshState(MetaAiVoiceViewModel viewModel) {
        viewModel.onRefresh();
    }

    /** The voice session's hooks; the voice composer fills them. */
    public void onStart() {
    }

    public void onRefresh() {
    }
}
