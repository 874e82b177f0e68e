/*
 * Reads the screen_name string argument through ColorStateListFactory.getStringArg and passes it
 * to Checks.checkNotNull before returning it.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.wabloks.base.BkScreenFragmentWithCustomPreloadScreens;

public final class CustomPreloadScreenNameReader extends LambdaBase implements ZeroArgFunction {
    public final BkScreenFragmentWithCustomPreloadScreens screens;

    public CustomPreloadScreenNameReader(BkScreenFragmentWithCustomPreloadScreens screens) {
        super(0);
        this.screens = screens;
    }

    @Override
    public Object invoke() {
        // Arguments are read at call time, not at construction.
        Bundle b = this.screens.getArguments();
        String name = ColorStateListFactory.getStringArg(b, "screen_name");
        Checks.checkNotNull(name);
        return name;
    }
}
