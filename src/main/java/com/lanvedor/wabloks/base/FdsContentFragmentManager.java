package com.lanvedor.wabloks.base;

import androidx.fragment.app.Fragment;

import app.dispatch.FdsObserverIdReader;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

/** Holds the content of a Bloks flow; argument "fds_observer_id" names its observer, if any. */
public class FdsContentFragmentManager extends Fragment {
    public final LazyValue fdsObserverId = LazyFactory.lazy(new FdsObserverIdReader(this));
}
