package app.dispatch;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static ViewModelProvider viewModelProviderOf(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }
}
