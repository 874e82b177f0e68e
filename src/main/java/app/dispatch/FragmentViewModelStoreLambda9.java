/*
 * Supplies a ViewModelProvider.Factory through a zero-argument invoke, taken from an owner
 * resolved out of a lazy holder or else from a fragment's default; both inputs are fixed at
 * construction.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModelStoreLambda9 extends LambdaBase implements ZeroArgFunction {
    public final Fragment $this_viewModels;
    public final LazyValue $owner$delegate;

    public FragmentViewModelStoreLambda9(Fragment fragment, LazyValue lazyValue) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazyValue;
    }

    /**
     * Prefers the factory from the owner's getDefaultViewModelProviderFactory(), and uses the fragment's own getDefaultViewModelProviderFactory() when the owner
     * is not a ViewModelOwnerProvider.
     */
    @Override
    public Object invoke() {
        // resolveOwner runs on every invoke; a null owner fails the instanceof test below and
        // reaches the fragment fallback.
        ViewModelOwnerHolder owner = ViewModelProviderFactory.resolveOwner(this.$owner$delegate);
        if (owner instanceof ViewModelOwnerProvider) {
            ViewModelOwnerProvider viewModelOwnerProvider = (ViewModelOwnerProvider) owner;
            if (viewModelOwnerProvider != null) {
                ViewModelProvider.Factory factory = viewModelOwnerProvider.getDefaultViewModelProviderFactory();
                // A null factory from the owner also drops through to the fragment's default, not
                // only a non-provider owner.
                if (factory != null) {
                    return factory;
                }
            }
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
