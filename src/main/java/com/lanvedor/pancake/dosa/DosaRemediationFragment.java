/*
 * Wires this fragment to DosaNavigationViewModel: the owner comes lazily from a provider given
 * this fragment, and that owner supplies the view model store and creation extras that
 * ViewModelLazies uses.
 */
package com.lanvedor.pancake.dosa;

import androidx.fragment.app.Fragment;

import app.dispatch.AppUtils;
import app.dispatch.ExtrasLookupOne;
import app.dispatch.FragmentStoreOne;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.ViewModelLazies;
import app.dispatch.DosaRemediationFragmentProvider;

/** The Dosa remediation screen. Its view model is the host activity's, shared by the Dosa screens. */
public class DosaRemediationFragment extends Fragment {
    public final LazyValue viewModel;

    public DosaRemediationFragment() {
        LazyValue owner = LazyFactory.lazy(new OwnerProducerDelegate(new DosaRemediationFragmentProvider(this)));
        // The class token fixes which view model type is looked up in that owner's store.
        viewModel = ViewModelLazies.create(new LazyOwnerDelegate(owner), new FragmentStoreOne(this, owner),
                new ExtrasLookupOne(owner), AppUtils.classOf(DosaNavigationViewModel.class));
    }
}
