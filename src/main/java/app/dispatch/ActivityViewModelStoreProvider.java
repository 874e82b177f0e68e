package app.dispatch;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends LambdaBase implements ZeroArgFunction {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // This uses getActivityViewModelStore, while the factory provider uses
        // getActivityViewModelFactory. Keep the pair matched.
        return ViewHelpers.getActivityViewModelStore(this.fragment);
    }
}
