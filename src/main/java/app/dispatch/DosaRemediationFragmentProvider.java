package app.dispatch;

import com.lanvedor.pancake.dosa.DosaRemediationFragment;

public final class DosaRemediationFragmentProvider extends LambdaBase implements ZeroArgFunction {
    public final DosaRemediationFragment fragment;

    public DosaRemediationFragmentProvider(DosaRemediationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns the fragment's host activity, asked of the fragment on each call.
        return this.fragment.requireActivity();
    }
}
