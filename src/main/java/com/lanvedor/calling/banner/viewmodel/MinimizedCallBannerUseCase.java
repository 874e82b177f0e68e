package com.lanvedor.calling.banner.viewmodel;

import app.dispatch.LazyProvider;

/** Gives the minimized banner its speaker's audio-level state. */
public final class MinimizedCallBannerUseCase {
    public final LazyProvider audioLevelStateProvider;

    public MinimizedCallBannerUseCase(LazyProvider audioLevelStateProvider) {
        this.audioLevelStateProvider = audioLevelStateProvider;
    }
}
