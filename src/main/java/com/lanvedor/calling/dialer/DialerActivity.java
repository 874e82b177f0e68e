package com.lanvedor.calling.dialer;

import app.dispatch.AppUtils;
import app.dispatch.BaseActivity;
import app.dispatch.ExtrasLookupThree;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.ViewModelDefaultFactoryProvider;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelStoreProvider;

/** The screen that dials a number. */
public class DialerActivity extends BaseActivity {
    public final LazyValue dialerViewModel = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this),
            new ExtrasLookupThree(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(DialerViewModel.class));
}
