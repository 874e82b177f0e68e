/*
 * Returns the same Fragment instance it was built with on every invoke, exposing that fragment as
 * a no-argument function.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

public final class FragmentReceiverProvider extends LambdaBase implements ZeroArgFunction {
    public final Fragment fragment;

    public FragmentReceiverProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
