/*
 * Reads config_prefixed_state_name from the fragment's arguments through
 * ColorStateListFactory.getStringArg, runs Checks.checkNotNull on it and returns the checked
 * string.
 */
package app.dispatch;

import com.lanvedor.wabloks.base.BkFcsPreloadingScreenFragment;

public final class PrefixedStateNameReader extends LambdaBase implements ZeroArgFunction {
    public final BkFcsPreloadingScreenFragment fragment;

    public PrefixedStateNameReader(BkFcsPreloadingScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The arguments are fetched on each invoke, so the value comes from whatever Bundle the
        // fragment holds at call time.
        String prefixedStateName = ColorStateListFactory.getStringArg(
                this.fragment.getArguments(), "config_prefixed_state_name");
        Checks.checkNotNull(prefixedStateName);
        return prefixedStateName;
    }
}
