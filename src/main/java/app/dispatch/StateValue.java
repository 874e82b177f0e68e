package app.dispatch;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A state that always has a value; its flow gives the current value and every change. */
public class StateValue extends FlowValue {
    public StateValue(Object initial) {
        super(StateFlowKt.MutableStateFlow(initial));
    }

    public Object get() {
        return ((MutableStateFlow) flow).getValue();
    }

    public void set(Object value) {
        ((MutableStateFlow) flow).setValue(value);
    }
}
