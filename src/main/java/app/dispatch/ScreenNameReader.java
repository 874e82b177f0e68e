/*
 * Reads screen_name from the fragment's arguments through ColorStateListFactory.getStringArg,
 * checks it with Checks.checkNotNull and returns it. These are the same steps as ObserverIdReader
 * with another key.
 */
package app.dispatch;

import com.lanvedor.wabloks.base.BkFcsPreloadingScreenFragment;

public final class ScreenNameReader extends LambdaBase implements ZeroArgFunction {
    public final BkFcsPreloadingScreenFragment fragment;

    public ScreenNameReader(BkFcsPreloadingScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String screenName = ColorStateListFactory.getStringArg(
                this.fragment.getArguments(), "screen_name");
        Checks.checkNotNull(screenName);
        return screenName;
    }
}
