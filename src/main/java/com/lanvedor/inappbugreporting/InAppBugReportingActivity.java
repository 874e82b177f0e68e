/*
 * Gives the bug report screen a lazily created InAppBugReportingViewModel from this activity's own
 * store and default factory. Its extras are looked up through a lazy that returns the activity
 * itself.
 */
package com.lanvedor.inappbugreporting;

import app.dispatch.AppUtils;
import app.dispatch.BaseActivity;
import app.dispatch.ExtrasLookupFive;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.ViewModelDefaultFactoryProvider;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelStoreProvider;

/** The screen that writes and sends a bug report. */
public class InAppBugReportingActivity extends BaseActivity {
    /**
     * Runs as a field initializer, so the producers only capture this activity; the model is
     * looked up in the store when the lazy is first read.
     */
    public final LazyValue inAppBugReportingViewModel = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this),
            new ExtrasLookupFive(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(InAppBugReportingViewModel.class));
}
