/*
 * Returns the preload screen mapped to the activity's screenKey in its preloadScreens map, read
 * anew on each invoke.
 */
package app.dispatch;

import com.lanvedor.wabloks.ui.bottomsheet.BloksCDSPreloadCDSBottomSheetActivity;

import java.util.Map;

public final class CdsPreloadScreenLookup extends LambdaBase implements ZeroArgFunction {
    public final BloksCDSPreloadCDSBottomSheetActivity activity;

    public CdsPreloadScreenLookup(BloksCDSPreloadCDSBottomSheetActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BloksCDSPreloadCDSBottomSheetActivity h = this.activity;
        Map preloadScreens = h.preloadScreens;
        // If throwUninitialized returns, throw null still raises NullPointerException, so an
        // unset map never reaches the lookup.
        if (preloadScreens == null) {
            Checks.throwUninitialized("bloksCustomPreLoadScreens");
            throw null;
        }
        // Map.get returns null when screenKey has no entry, so callers must handle a missing
        // screen. The key is read at call time, not at construction.
        return preloadScreens.get(h.screenKey);
    }
}
