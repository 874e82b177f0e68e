/*
 * Returns the screen_params string from the fragment's arguments, read at call time.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.wabloks.base.BkScreenFragmentWithCustomPreloadScreens;

public final class ScreenParamsReader extends LambdaBase implements ZeroArgFunction {
    public final BkScreenFragmentWithCustomPreloadScreens screens;

    public ScreenParamsReader(BkScreenFragmentWithCustomPreloadScreens screens) {
        super(0);
        this.screens = screens;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.screens.getArguments();
        // This getString has no default, so a missing key gives null, and unlike the screen_name
        // readers nothing checks it.
        return bundle.getString("screen_params");
    }
}
