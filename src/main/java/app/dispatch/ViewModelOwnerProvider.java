package app.dispatch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * An owner with a default factory and default creation extras.
 */
public interface ViewModelOwnerProvider extends ViewModelOwner, HasDefaultViewModelProviderFactory {
    @Override
    OwnerStore getDefaultViewModelProviderFactory();
}
