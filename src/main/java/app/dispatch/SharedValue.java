package app.dispatch;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Values sent to whoever collects; a new collector first gets the latest one, null before any. */
public class SharedValue extends FlowValue {
    public SharedValue() {
        super(SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST));
        send(null);
    }

    public void send(Object value) {
        ((MutableSharedFlow) flow).tryEmit(value);
    }
}
