package app.dispatch;

import com.lanvedor.pancake.dosa.DosaPearPancakeFragment;

public final class DosaPearPancakeFragmentProvider extends LambdaBase implements ZeroArgFunction {
    public final DosaPearPancakeFragment fragment;

    public DosaPearPancakeFragmentProvider(DosaPearPancakeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns the fragment's host activity, fetched anew on every call.
        return this.fragment.requireActivity();
    }
}
