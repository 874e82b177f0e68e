package com.lanvedor.usercontrol.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dispatch.BlockList;
import app.dispatch.LazyProvider;
import app.dispatch.UnitResult;

import com.lanvedor.jid.UserJid;
import com.lanvedor.usercontrol.UserControlStore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import shared.ContinuationRef;

/**
 * Stops or resumes a business's offers and announcements, and blocks it, for the sheet that
 * offers these controls.
 */
public class UserControlStopResumeViewModel extends ViewModel {
    public final UserControlStore store;
    public final BlockList blockList;
    public final LazyProvider trackerProvider;
    /** The user's own jid; null while unknown. */
    public final UserJid currentUser;
    public UserJid jid;
    /** Where the sheet was opened from, such as "chat_fmx_card". */
    public String source;
    public boolean isRestricted;
    /** Whether the business's offers and announcements are stopped. */
    public final MutableLiveData<Boolean> stopResumeState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> blockState = new MutableLiveData<>();
    /** Cleared when the sheet is cancelled. */
    public final MutableStateFlow<Object> dismissFlow = StateFlowKt.MutableStateFlow(null);

    public UserControlStopResumeViewModel(UserControlStore store, BlockList blockList, LazyProvider trackerProvider,
            UserJid currentUser) {
        this.store = store;
        this.blockList = blockList;
        this.trackerProvider = trackerProvider;
        this.currentUser = currentUser;
    }

    /** Reads the sheet's arguments: "jid" (raw), "source" and "isRestricted". */
    public void loadArguments(Bundle arguments) {
        String rawJid = arguments.getString("jid");
        jid = rawJid == null ? null : new UserJid(rawJid);
        source = arguments.getString("source");
        isRestricted = arguments.getBoolean("isRestricted");
    }

    public Object loadState(Context context, ContinuationRef continuation) {
        stopResumeState.setValue(store.isStopped(jid));
        blockState.setValue(blockList.isBlocked(jid));
        return UnitResult.INSTANCE;
    }

    public void toggleStopResume() {
        if (!store.stopped.remove(jid)) {
            store.stopped.add(jid);
        }
        stopResumeState.setValue(store.isStopped(jid));
    }

    public void block() {
        blockList.blocked.add(jid);
        blockState.setValue(true);
    }
}
