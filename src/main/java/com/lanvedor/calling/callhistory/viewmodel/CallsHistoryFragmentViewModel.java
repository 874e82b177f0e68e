package com.lanvedor.calling.callhistory.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lanvedor.voipcalling.CallState;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.AbPropsKey;
import app.dispatch.AbPropsManager;
import app.dispatch.CallHistoryItem;
import app.dispatch.CallManager;
import app.dispatch.Config;
import app.dispatch.ConfigUtils;
import app.dispatch.SessionRef;

/** The calls history: its calls, the screen to show (0 progress, 1 list, 2 empty, ...), the selection. */
public class CallsHistoryFragmentViewModel extends AndroidViewModel {
    /** The AB prop that turns the calls tab's tooltip on. */
    public static final int CALLS_TOOLTIP_PROP = 12620;
    public final Config config;
    public final SessionRef callList = new SessionRef();
    public final SessionRef viewType = new SessionRef(0);
    public final SessionRef selection = new SessionRef();
    public List calls = new ArrayList();
    public CallState voipState = CallState.NONE;
    public Object pendingLink;
    public Object callLink;
    public Object scheduledCall;
    /** The call whose details are open. */
    public CallHistoryItem selectedCall;
    /** The call selected by a long press. */
    public CallHistoryItem selectedItem;

    public CallsHistoryFragmentViewModel(Application application) {
        super(application);
        config = (Config) ConfigUtils.fromContext(application).abProps.get();
        setCalls(new ArrayList(((CallManager) ConfigUtils.fromContext(application).callManager.get()).engine.callLog));
    }

    /** The calls as loaded; the list shows them, or the empty screen when there are none. */
    public void setCalls(List loaded) {
        calls = loaded;
        callList.update(loaded);
        viewType.update(loaded.isEmpty() ? 2 : 1);
    }

    public boolean hasOngoingCall() {
        return voipState != CallState.NONE;
    }

    public boolean isTooltipEnabled() {
        return AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, CALLS_TOOLTIP_PROP);
    }

    public static void updateSelection(CallsHistoryFragmentViewModel viewModel) {
        viewModel.selection.update(viewModel.selectedItem);
    }
}
