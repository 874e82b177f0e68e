/*
 * Shows a preload layout as its view while its Bloks screen loads, or an empty frame when there is
 * none. onAttach loads the config's map of preload screens before onCreateView asks the
 * preloadScreen value for a layout.
 */
package com.lanvedor.wabloks.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.dispatch.ConfigUtils;
import app.dispatch.CustomPreloadScreenLookup;
import app.dispatch.CustomPreloadScreenNameReader;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.ScreenParamsReader;

/**
 * A Bloks screen ("screen_name", "screen_params") that shows its own preload screen, a layout, while
 * it loads.
 */
public class BkScreenFragmentWithCustomPreloadScreens extends Fragment {
    public Map customPreloadScreens;
    public final LazyValue currentScreen = LazyFactory.lazy(new CustomPreloadScreenNameReader(this));
    public final LazyValue screenParams = LazyFactory.lazy(new ScreenParamsReader(this));
    public final LazyValue preloadScreen = LazyFactory.lazy(new CustomPreloadScreenLookup(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Filled on attach, which comes before onCreateView, from the app config's preload-screen
        // map.
        customPreloadScreens = ConfigUtils.fromContext(context).bloksPreloadScreens;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null value means no preload screen. Any other value is cast to a layout resource id,
        // so a value of another type fails the cast.
        Object layout = preloadScreen.getValue();
        // The layout is not attached to container, because the fragment manager adds the returned
        // view itself.
        return layout != null ? inflater.inflate((Integer) layout, container, false) : new FrameLayout(inflater.getContext());
    }
}
