/*
 * Gets both view models from an AndroidViewModelFactory scoped to this activity. It stacks the
 * grid and the banner in a FrameLayout, sets that as the content, and then binds each view to its
 * model.
 */
package com.lanvedor.voipcalling;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.calling.callgrid.view.CallGrid;
import com.lanvedor.calling.callgrid.viewmodel.CallGridViewModel;
import com.lanvedor.calling.incallnotifbanner.view.VoipInCallNotifBanner;
import com.lanvedor.calling.incallnotifbanner.viewmodel.InCallBannerViewModelV2;

import app.dispatch.BaseActivity;

/** The call in progress: its grid of participants with the tooltips, and the banner of its events. */
public class InCallActivity extends BaseActivity {
    public CallGrid grid;
    public VoipInCallNotifBanner banner;
    public CallGridViewModel gridViewModel;
    public InCallBannerViewModelV2 bannerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the view models survive configuration changes and the same
        // instances are bound again after recreation.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()));
        gridViewModel = provider.get(CallGridViewModel.class);
        bannerViewModel = provider.get(InCallBannerViewModelV2.class);
        grid = new CallGrid(this);
        banner = new VoipInCallNotifBanner(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(grid);
        // The banner is added last, so the FrameLayout draws it over the grid.
        root.addView(banner);
        setContentView(root);
        grid.bind(this, gridViewModel);
        banner.bind(this, bannerViewModel);
    }
}
