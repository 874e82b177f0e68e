package app.dispatch;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The latest destination to navigate to; null before the first. */
public class NavigationSource {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public Flow<Object> getFlow() {
        return state;
    }
}
