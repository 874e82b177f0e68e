/*
 * Gives the lists screen a lazily created ListsManagerViewModel. The constructor builds one lazy
 * owner from the fragment and hands the store, factory and extras producers, each tied to that
 * owner, to ViewModelLazies.create.
 */
package com.lanvedor.lists;

import androidx.fragment.app.Fragment;

import app.dispatch.AppUtils;
import app.dispatch.ExtrasLookupSeven;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.FragmentStoreSeven;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.OwnerStore;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelOwnerProvider;

/** The screen that manages the user's chat lists. */
public class ListsManagerFragment extends Fragment implements ViewModelOwnerProvider {
    public final LazyValue listsManagerViewModel;

    public ListsManagerFragment() {
        // The same owner lazy feeds all three producers, so store, factory and extras cannot come
        // from different owners.
        LazyValue ownerLazy = LazyFactory.lazy(new OwnerProducerDelegate(new FragmentReceiverProvider(this)));
        this.listsManagerViewModel = ViewModelLazies.create(
                new LazyOwnerDelegate(ownerLazy),
                new FragmentStoreSeven(this, ownerLazy),
                new ExtrasLookupSeven(ownerLazy),
                AppUtils.classOf(ListsManagerViewModel.class));
    }

    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to OwnerStore.of, which gives the OwnerStore type
        // this class declares.
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }
}
