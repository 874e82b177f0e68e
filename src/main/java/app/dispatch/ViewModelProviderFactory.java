package app.dispatch;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelProviderFactory {
    private ViewModelProviderFactory() {
    }

    /**
     * The owner that the lazy value holds; resolving it the first time runs its producer.
     */
    public static ViewModelOwner unwrap(LazyValue ownerDelegate) {
        return (ViewModelOwner) ownerDelegate.getValue();
    }

    public static ViewModelOwnerHolder resolveOwner(LazyValue ownerDelegate) {
        return unwrap(ownerDelegate);
    }

    /** Whether a filter other than the default one is set. */
    public static boolean isFilterApplied(Object filter, Object defaultFilter) {
        return !NullCheckHelper.areEqual(filter, defaultFilter);
    }

    public static ViewModelProvider createViewModelProvider(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, factory);
    }
}
