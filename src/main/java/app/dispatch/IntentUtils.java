package app.dispatch;

import androidx.lifecycle.ViewModelStore;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The view-model store of the owner that the lazy value holds.
     */
    public static ViewModelStore unwrapLazy(LazyValue ownerDelegate) {
        return ViewModelProviderFactory.unwrap(ownerDelegate).getViewModelStore();
    }
}
