/*
 * Holds one SessionRef for each value the call grid observes, plus the engine taken from the
 * application's call manager. publish updates only three of those refs, copying the participant
 * lists and strip visibility out of the stored gridState.
 */
package com.lanvedor.calling.callgrid.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.dispatch.CallGridState;
import app.dispatch.CallManager;
import app.dispatch.ConfigUtils;
import app.dispatch.SessionRef;
import app.dispatch.VoipCallEngine;

/** The call grid's state: what the engine reports, split into the values the grid shows. */
public class CallGridViewModel extends AndroidViewModel {
    public final VoipCallEngine engine;
    /**
     * Starts null and is assigned from outside; publish reads it without a check, so it must be
     * set before publish runs.
     */
    public CallGridState gridState;
    public final SessionRef gridParticipants = new SessionRef();
    public final SessionRef scrollParticipants = new SessionRef();
    public final SessionRef scrollVisible = new SessionRef();
    public final SessionRef controlsVisible = new SessionRef();
    public final SessionRef pipVisible = new SessionRef();
    public final SessionRef scrollToStart = new SessionRef();
    public final SessionRef compact = new SessionRef();
    public final SessionRef overlayVisible = new SessionRef();
    public final SessionRef mode = new SessionRef();
    public final SessionRef accessibility = new SessionRef();
    public final SessionRef focusSize = new SessionRef();
    public final SessionRef pipState = new SessionRef();
    public final SessionRef preview = new SessionRef();
    public final SessionRef layoutMode = new SessionRef();
    public final SessionRef minimized = new SessionRef();
    public final SessionRef callSize = new SessionRef();
    public final SessionRef focusBounds = new SessionRef();
    public final SessionRef pipBounds = new SessionRef();
    public final SessionRef pipEntry = new SessionRef();
    public final SessionRef focusItem = new SessionRef();
    /**
     * CallGrid hands this ref to CallTooltipManager rather than registering it through
     * CallbackDispatcher.
     */
    public final SessionRef tooltipEvents = new SessionRef();

    public CallGridViewModel(Application application) {
        super(application);
        // Resolved once at construction, so the view model keeps this engine for its whole
        // lifetime.
        engine = ((CallManager) ConfigUtils.fromContext(application).callManager.get()).engine;
    }

    /** Hands the stored grid state on to the grid's participant lists. */
    public static void publish(CallGridViewModel viewModel) {
        CallGridState state = viewModel.gridState;
        // CallGrid observes each of these three refs in its bind method.
        viewModel.gridParticipants.update(state.gridParticipants);
        viewModel.scrollParticipants.update(state.scrollParticipants);
        viewModel.scrollVisible.update(state.scrollVisible);
    }
}
