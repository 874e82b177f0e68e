package app.dispatch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * An owner of view models: it has a store, and a default factory when it names one.
 */
public interface ViewModelOwner extends ViewModelOwnerHolder {

    /**
     * The owner's default factory, or a plain new-instance factory for an owner without one.
     */
    default ViewModelProvider.Factory getDefaultFactory() {
        if (this instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) this).getDefaultViewModelProviderFactory();
        }
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }
}
