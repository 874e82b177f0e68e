package app.dispatch;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An owner of view models as ViewModelProviderFactory.resolveOwner hands it out.
 */
public interface ViewModelOwnerHolder extends ViewModelStoreOwner {
}
