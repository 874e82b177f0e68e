package com.lanvedor.usercontrol.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.dispatch.ConfigUtils;
import app.dispatch.UnitResult;

import com.lanvedor.jid.UserJid;
import com.lanvedor.usercontrol.UserControlStore;
import com.wewhatsapp.R;

import shared.ContinuationRef;
import shared.ShowTitleEvent;
import shared.ShowUndoEvent;
import shared.UiEvent;

/**
 * The "not interested" control of a business's messages: the level of its messages the user
 * gets (all, or offers and announcements stopped) and the events its sheet shows.
 */
public class UserControlMessageLevelViewModel extends ViewModel {
    /** The events for the sheet, each set in turn. */
    public final MutableLiveData<UiEvent> events = new MutableLiveData<>();
    /** The business, from the sheet's argument "jid". */
    public final UserJid jid;
    public UserControlStore store;
    public boolean stopped;
    public String undoMessage;

    public UserControlMessageLevelViewModel(SavedStateHandle arguments) {
        this.jid = new UserJid((String) arguments.get("jid"));
    }

    public Object fetchMessageLevel(Context context, ContinuationRef continuation) {
        store = (UserControlStore) ConfigUtils.fromContext(context).userControlStore.get();
        stopped = store.isStopped(jid);
        return UnitResult.INSTANCE;
    }

    /** Shows the control and, when the offers are stopped already, the undo message. */
    public Object fetchMessageLevelDetails(Context context, ContinuationRef continuation) {
        undoMessage = context.getString(R.string.user_control_not_interested_done);
        events.setValue(new ShowTitleEvent(context.getString(R.string.user_control_not_interested_item)));
        if (stopped) {
            events.setValue(new ShowUndoEvent(undoMessage));
        }
        return UnitResult.INSTANCE;
    }

    public void stop() {
        store.stopped.add(jid);
        stopped = true;
        events.setValue(new ShowUndoEvent(undoMessage));
    }

    /** Undoes stop and closes the sheet. */
    public void resume() {
        store.stopped.remove(jid);
        stopped = false;
        events.setValue(UiEvent.DISMISS);
    }
}
