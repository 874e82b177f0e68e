/*
 * Holds three LazyValue objects for its screen name, observer id and prefixed state name, each
 * built from a reader given this fragment. BloksCDSPreloadCDSBottomSheetActivity gives it the
 * intent extras as arguments.
 */
package com.lanvedor.wabloks.base;

import androidx.fragment.app.Fragment;

import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.ObserverIdReader;
import app.dispatch.PrefixedStateNameReader;
import app.dispatch.ScreenNameReader;

/** A Bloks flow screen that preloads; arguments "screen_name", "observer_id", "config_prefixed_state_name". */
public class BkFcsPreloadingScreenFragment extends Fragment {
    public final LazyValue screenName = LazyFactory.lazy(new ScreenNameReader(this));
    public final LazyValue observerId = LazyFactory.lazy(new ObserverIdReader(this));
    public final LazyValue prefixedStateName = LazyFactory.lazy(new PrefixedStateNameReader(this));
}
