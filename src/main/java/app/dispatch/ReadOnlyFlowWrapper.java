/*
 * Exposes a ScopeWrapper's target as a StateFlow whose value, replay cache and collection all
 * forward to it, with no way to set the value through this type.
 */
package app.dispatch;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** The wrapper's state, which can be read and collected but not set through this. */
public class ReadOnlyFlowWrapper implements StateFlow {
    private final StateFlow state;

    public ReadOnlyFlowWrapper(ScopeWrapper wrapper) {
        // The cast throws ClassCastException unless the wrapper's target is a StateFlow.
        this.state = (StateFlow) wrapper.target;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
