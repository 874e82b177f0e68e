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
        // This uses getFragmentStateB, while the factory provider uses getFragmentStateA. Keep the
        // pair matched.
        return ViewHelpers.getFragmentStateB(this.fragment);
    }
}
