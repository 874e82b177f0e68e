package com.lanvedor.wabloks.ui.bottomsheet;

import android.os.Bundle;

import java.util.Map;

import app.dispatch.BaseActivity;
import app.dispatch.CdsPreloadScreenLookup;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

/** Shows the preload screen (a layout) of the Bloks screen named by "screen_name" while it loads. */
public class BloksCDSPreloadCDSBottomSheetActivity extends BaseActivity {
    public Map preloadScreens;
    public String screenKey;
    public final LazyValue preloadScreen = LazyFactory.lazy(new CdsPreloadScreenLookup(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preloadScreens = ConfigUtils.fromContext(this).bloksPreloadScreens;
        screenKey = getIntent().getStringExtra("screen_name");
        if (preloadScreen.getValue() != null) {
            setContentView((Integer) preloadScreen.getValue());
        }
    }
}
