package app.dispatch;

import androidx.fragment.app.Fragment;

public final class FragmentStoreEleven extends LambdaBase implements ZeroArgFunction {
    public final Fragment fragment;
    public final LazyValue ownerDelegate;

    public FragmentStoreEleven(Fragment fragment, LazyValue value) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = value;
    }

    @Override
    public Object invoke() {
        ViewModelOwner unwrapped = ViewModelProviderFactory.unwrap(this.ownerDelegate);
        OwnerStore store;
        if (unwrapped instanceof ViewModelOwnerProvider) {
            ViewModelOwnerProvider provider = (ViewModelOwnerProvider) unwrapped;
            // Falls back to the fragment's getDefaultViewModelProviderFactory() when the provider hands back no store, which is
            // the same result as when the owner is not a provider.
            if (provider == null || (store = provider.getDefaultViewModelProviderFactory()) == null) {
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            return store;
        }
        store = OwnerStore.of(this.fragment.getDefaultViewModelProviderFactory());
        return store;
    }
}
