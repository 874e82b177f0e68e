package com.lanvedor;

import android.os.Bundle;

import com.wewhatsapp.R;

import com.lanvedor.calling.banner.view.MinimizedCallBanner;
import com.lanvedor.calling.callhistory.view.CallsHistoryFragment;
import com.lanvedor.updates.ui.UpdatesFragment;

import app.dispatch.AppUtils;
import app.dispatch.DialogHostActivity;
import app.dispatch.ExtrasLookupTwo;
import app.dispatch.HomeLongPressHandler;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;
import app.dispatch.LazyValue;
import app.dispatch.LongClickDispatcher;
import app.dispatch.ViewModelDefaultFactoryProvider;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelStoreProvider;

/**
 * The launcher activity: shows the home fragment, the updates tab and the calls tab.
 */
public class HomeActivity extends DialogHostActivity {
    /** The activity's view model, the one that its fragments get as their activity's. */
    public final LazyValue viewModel = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this),
            new ExtrasLookupTwo(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(HomeViewModel.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, new HomeFragment(), HomeFragment.TAG)
                    .add(R.id.updates_fragment_container, new UpdatesFragment(), UpdatesFragment.TAG)
                    .add(R.id.calls_fragment_container, new CallsHistoryFragment(), CallsHistoryFragment.TAG)
                    .commitNow();
        }
        LongClickDispatcher.attach(findViewById(R.id.home_fragment_container), this, 0);
        ((MinimizedCallBanner) findViewById(R.id.minimized_call_banner)).bind(this);
    }

    // The home's long press (LongClickDispatcher mode 0): the item it is on, if any, and its handler.
    public Object longPressTarget;
    public final LazyProvider longPressHandlerProvider = LazyProviders.of(HomeLongPressHandler::new);
}
