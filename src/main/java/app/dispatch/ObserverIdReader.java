/*
 * Reads observer_id from the fragment's arguments through ColorStateListFactory.getStringArg,
 * passes it to Checks.checkNotNull and returns it. ScreenNameReader and PrefixedStateNameReader
 * follow the same steps with other keys.
 */
package app.dispatch;

import com.lanvedor.wabloks.base.BkFcsPreloadingScreenFragment;

public final class ObserverIdReader extends LambdaBase implements ZeroArgFunction {
    public final BkFcsPreloadingScreenFragment fragment;

    public ObserverIdReader(BkFcsPreloadingScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String observerId = ColorStateListFactory.getStringArg(
                this.fragment.getArguments(), "observer_id");
        Checks.checkNotNull(observerId);
        return observerId;
    }
}
