/*
 * Fragment on fragment_home that holds two lazily made HomeViewModel instances: one scoped to
 * itself through an owner produced from the fragment, and one taken from the host activity's store
 * and factory. onAttach fetches the injection component that onViewCreated needs to build the
 * username banner factory, so banners are set up only after attach.
 * getDefaultViewModelProviderFactory wraps the default factory in OwnerStore.
 */
package com.lanvedor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wewhatsapp.R;

import app.dispatch.AbProviderHolder;
import app.dispatch.ActivityComponent;
import app.dispatch.ActivityExtrasLambda1;
import app.dispatch.ActivityViewModelFactoryProvider;
import app.dispatch.ActivityViewModelStoreProvider;
import app.dispatch.AppUtils;
import app.dispatch.BrigadingBannerHost;
import app.dispatch.ExtrasLookupOne;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.FragmentStoreOne;
import app.dispatch.InjectionComponent;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.OwnerStore;
import app.dispatch.UsernameUpdateBannerComponentImpl;
import app.dispatch.UsernameUpdateBannerFactoryImpl;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelOwnerProvider;

/**
 * The first screen's content. It has a view model of its own and shares the activity's.
 */
public class HomeFragment extends Fragment implements ViewModelOwnerProvider {
    /**
     * The tag HomeActivity uses when it adds this fragment.
     */
    public static final String TAG = "home";

    public final LazyValue viewModel;
    public final LazyValue activityViewModel;
    public InjectionComponent component;

    /**
     * Only the lazies are set up here; the view models are made on first read, not in the
     * constructor.
     */
    public HomeFragment() {
        super(R.layout.fragment_home);
        // The owner is this fragment, produced lazily; store, factory and extras derive from it.
        LazyValue ownerLazy = LazyFactory.lazy(new OwnerProducerDelegate(new FragmentReceiverProvider(this)));
        this.viewModel = ViewModelLazies.create(
                new LazyOwnerDelegate(ownerLazy),
                new FragmentStoreOne(this, ownerLazy),
                new ExtrasLookupOne(ownerLazy),
                AppUtils.classOf(HomeViewModel.class));
        // The same class as the fragment's own model, but resolved through the activity's store
        // and factory.
        this.activityViewModel = ViewModelLazies.create(
                new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this),
                new ActivityExtrasLambda1(this),
                AppUtils.classOf(HomeViewModel.class));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onViewCreated, which casts it to ActivityComponent; the cast fails for any
        // other kind of component.
        component = AbProviderHolder.componentOf(this);
    }

    /** The chats tab's banners: the brigading upsell banner and the username update banner. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The banners go into the home_banners container of this fragment's view.
        new BrigadingBannerHost(view.findViewById(R.id.home_banners),
                new UsernameUpdateBannerFactoryImpl(new UsernameUpdateBannerComponentImpl((ActivityComponent) component))).showBanners();
    }

    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        // The default factory is wrapped in OwnerStore for the owner-provider interface.
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }
}
