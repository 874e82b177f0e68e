/*
 * Holds the banner state that MinimizedCallBanner shows, plus the provider of its use case.
 */
package com.lanvedor.calling.banner.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dispatch.AudioLevelsUpdateFunction;
import app.dispatch.BannerViewState;
import app.dispatch.LazyProvider;
import app.dispatch.ParticipantAudioLevels;

/** The minimized call banner's state; audio levels from the call update its speaker's level. */
public class MinimizedCallBannerViewModel extends ViewModel {
    public final LazyProvider useCaseProvider;
    public final MutableLiveData<BannerViewState> state = new MutableLiveData<>();

    public MinimizedCallBannerViewModel(LazyProvider useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public void onAudioLevels(ParticipantAudioLevels levels) {
        // AudioLevelsUpdateFunction gets the new levels and the current state, and its result
        // replaces the state; setValue requires the main thread.
        state.setValue((BannerViewState) new AudioLevelsUpdateFunction(this).invoke(levels, state.getValue(), null));
    }
}
