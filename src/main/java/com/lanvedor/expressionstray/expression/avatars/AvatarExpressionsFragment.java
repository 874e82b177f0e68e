/*
 * Gives the avatar tab a lazily created AvatarExpressionsViewModel. The constructor builds one
 * lazy owner from the fragment and passes the store, factory and extras producers, each reading
 * that same owner, to ViewModelLazies.create together with the model's class.
 */
package com.lanvedor.expressionstray.expression.avatars;

import androidx.fragment.app.Fragment;

import app.dispatch.AppUtils;
import app.dispatch.ExtrasLookupSix;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.FragmentStoreSix;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.OwnerStore;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelOwnerProvider;

/** The avatar tab of the expressions tray. */
public class AvatarExpressionsFragment extends Fragment implements ViewModelOwnerProvider {
    public final LazyValue avatarViewModel;

    public AvatarExpressionsFragment() {
        // One owner lazy is shared by all three producers, so store, factory and extras always
        // come from the same owner.
        LazyValue ownerLazy = LazyFactory.lazy(new OwnerProducerDelegate(new FragmentReceiverProvider(this)));
        this.avatarViewModel = ViewModelLazies.create(
                new LazyOwnerDelegate(ownerLazy),
                new FragmentStoreSix(this, ownerLazy),
                new ExtrasLookupSix(ownerLazy),
                AppUtils.classOf(AvatarExpressionsViewModel.class));
    }

    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to OwnerStore.of, which gives the OwnerStore type
        // this class declares.
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }
}
