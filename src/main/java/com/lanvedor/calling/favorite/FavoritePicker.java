/*
 * An activity for picking call favourites that holds only its view model, resolved through
 * ViewModelLazies from the activity's store, default factory and extras.
 */
package com.lanvedor.calling.favorite;

import app.dispatch.AppUtils;
import app.dispatch.BaseActivity;
import app.dispatch.ExtrasLookupFour;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.ViewModelDefaultFactoryProvider;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelStoreProvider;

/** The screen that picks contacts to add to the call favourites. */
public class FavoritePicker extends BaseActivity {
    /**
     * Uses the same provider set as DialerActivity, but with ExtrasLookupFour and
     * FavoritePickerViewModel.
     */
    public final LazyValue favoritePickerViewModel = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this),
            new ExtrasLookupFour(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(FavoritePickerViewModel.class));
}
