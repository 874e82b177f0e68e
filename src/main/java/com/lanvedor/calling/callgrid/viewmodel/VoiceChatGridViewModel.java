package com.lanvedor.calling.callgrid.viewmodel;

import androidx.lifecycle.ViewModel;

import app.dispatch.CallSize;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.VoiceChatGridAdapterProvider;
import app.dispatch.VoiceChatGridRenderProvider;

/** A voice chat's grid: its size, and the grid styles its adapter and renderer lay out with. */
public class VoiceChatGridViewModel extends ViewModel {
    public CallSize gridConfig = new CallSize(0, 2, 3);
    public final LazyValue adapterGrid = LazyFactory.lazy(new VoiceChatGridAdapterProvider(this));
    public final LazyValue renderGrid = LazyFactory.lazy(new VoiceChatGridRenderProvider(this));
}
