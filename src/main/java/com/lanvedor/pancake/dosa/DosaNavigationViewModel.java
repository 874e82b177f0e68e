package com.lanvedor.pancake.dosa;

import androidx.lifecycle.ViewModel;

import app.dispatch.DosaNavigationFlowProvider;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.NavigationSource;

/** Where the Dosa screens go next: navigationFlow gives each destination set with navigate. */
public class DosaNavigationViewModel extends ViewModel {
    public final NavigationSource navigationSource = new NavigationSource();
    public final LazyValue navigationFlow = LazyFactory.lazy(new DosaNavigationFlowProvider(this));

    public void navigate(Object destination) {
        navigationSource.state.setValue(destination);
    }
}
