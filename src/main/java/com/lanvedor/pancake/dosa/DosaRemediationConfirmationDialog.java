/*
 * Gives the confirmation dialog a DosaNavigationViewModel through a lazy owner: a provider bound
 * to this dialog yields the owner, and the view model, its store and its creation extras are all
 * taken from that one owner.
 */
package com.lanvedor.pancake.dosa;

import androidx.fragment.app.DialogFragment;

import app.dispatch.AppUtils;
import app.dispatch.ExtrasLookupOne;
import app.dispatch.FragmentStoreOne;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.ViewModelLazies;
import app.dispatch.DosaRemediationConfirmationDialogProvider;

/** Confirms the Dosa remediation. Its view model is the host activity's, shared by the Dosa screens. */
public class DosaRemediationConfirmationDialog extends DialogFragment {
    public final LazyValue viewModel;

    public DosaRemediationConfirmationDialog() {
        LazyValue owner = LazyFactory.lazy(new OwnerProducerDelegate(new DosaRemediationConfirmationDialogProvider(this)));
        // Store and extras follow the same owner, so the dialog gets the instance already held
        // there.
        viewModel = ViewModelLazies.create(new LazyOwnerDelegate(owner), new FragmentStoreOne(this, owner),
                new ExtrasLookupOne(owner), AppUtils.classOf(DosaNavigationViewModel.class));
    }
}
