/*
 * A text view banner tied to the call engine. bind gets the engine from the call manager, gets or
 * creates an activity-scoped MinimizedCallBannerViewModel, copies the engine's banner state into
 * it and feeds audio levels to it. The banner shows while the view model's state is non-null and
 * hides otherwise; a tap starts InCallActivity.
 */
package com.lanvedor.calling.banner.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.calling.banner.viewmodel.MinimizedCallBannerUseCase;
import com.lanvedor.calling.banner.viewmodel.MinimizedCallBannerViewModel;
import com.lanvedor.voipcalling.InCallActivity;

import app.dispatch.BannerViewState;
import app.dispatch.CallManager;
import app.dispatch.ConfigUtils;
import app.dispatch.ParticipantAudioLevels;
import app.dispatch.VoipCallEngine;

/** The banner over the app's screens while a call is on; a tap returns to the call. */
public class MinimizedCallBanner extends TextView {
    public MinimizedCallBannerViewModel viewModel;

    public MinimizedCallBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), InCallActivity.class)));
    }

    /** Follows the engine's banner state and audio levels for as long as the activity lives. */
    public void bind(ComponentActivity activity) {
        VoipCallEngine engine = ((CallManager) ConfigUtils.fromContext(activity).callManager.get()).engine;
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory runs only when the activity has no such view model yet; the use
                // case's provider reads engine.speaker each time it is invoked.
                return modelClass.cast(new MinimizedCallBannerViewModel(() -> new MinimizedCallBannerUseCase(() -> engine.speaker)));
            }
        }).get(MinimizedCallBannerViewModel.class);
        // The engine's banner state replaces the view model's state outright; audio levels below
        // then patch that state.
        engine.minimizedBanner.observe(activity, state -> viewModel.state.setValue((BannerViewState) state));
        engine.audioLevels.observe(activity, levels -> viewModel.onAudioLevels((ParticipantAudioLevels) levels));
        // GONE rather than INVISIBLE, so a hidden banner takes no space.
        viewModel.state.observe(activity, state -> setVisibility(state != null ? VISIBLE : GONE));
    }
}
