package com.lanvedor.status.advertise;

import app.dispatch.AdvertiseBannerShownProvider;
import app.dispatch.AdvertiseFlowProvider;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;
import app.dispatch.StatusBase;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The banner that advertises statuses on the updates tab: it shows until it has been shown once. */
public class AdvertiseViewModel extends StatusBase {
    public final LazyProvider preferences;
    public final LazyValue bannerShown = LazyFactory.lazy(new AdvertiseBannerShownProvider(this));
    public final LazyValue bannerFlow = LazyFactory.lazy(new AdvertiseFlowProvider(this));
    public final MutableStateFlow bannerState;

    public AdvertiseViewModel(LazyProvider preferences) {
        this.preferences = preferences;
        this.bannerState = StateFlowKt.MutableStateFlow(!(Boolean) bannerShown.getValue());
    }

    /** Marks the banner shown, so that it does not show again. */
    public void onBannerShown() {
        ConfigUtils.getPreferences(preferences).edit().putBoolean("pref_advertise_banner_status_main_shown", true).apply();
    }
}
