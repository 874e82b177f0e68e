package app.dispatch;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowLauncher {
    private FlowLauncher() {
    }

    /** The flow as a state in scope: initial until the flow gives its first value. */
    public static StateFlow start(Object initial, Scope scope, Flow flow, SharingStarted started) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }
}
