package app.dispatch;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelFactoryProvider extends LambdaBase implements ZeroArgFunction {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // This is the counterpart of ActivityViewModelStoreProvider, which calls
        // getActivityViewModelStore on the fragment.
        return ViewHelpers.getActivityViewModelFactory(this.fragment);
    }
}
