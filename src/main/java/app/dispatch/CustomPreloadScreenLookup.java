/*
 * Returns the custom preload screen mapped to the fragment's current screen value. It fails
 * through throwUninitialized when customPreloadScreens has not been set.
 */
package app.dispatch;

import com.lanvedor.wabloks.base.BkScreenFragmentWithCustomPreloadScreens;

import java.util.Map;

public final class CustomPreloadScreenLookup extends LambdaBase implements ZeroArgFunction {
    public final BkScreenFragmentWithCustomPreloadScreens screens;

    public CustomPreloadScreenLookup(BkScreenFragmentWithCustomPreloadScreens screens) {
        super(0);
        this.screens = screens;
    }

    @Override
    public Object invoke() {
        BkScreenFragmentWithCustomPreloadScreens target = this.screens;
        Map map = target.customPreloadScreens;
        if (map == null) {
            Checks.throwUninitialized("bloksCustomPreLoadScreens");
            throw null;
        }
        // currentScreen is read at call time, so the lookup follows its latest value. A key with
        // no entry makes map.get return null.
        Object key = target.currentScreen.getValue();
        return map.get(key);
    }
}
