/*
 * Wraps a flow so that collecting the wrapper collects the source directly. When kind is 2, null
 * values are dropped first; any other kind passes every value through unchanged.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The view model's flow of destinations; kind 2 passes on the values that are not null. */
public final class NavigationFlowFunction implements Flow<Object> {
    public final Object viewModel;
    public final Flow<Object> flow;
    public final int kind;

    public NavigationFlowFunction(Object viewModel, Flow<Object> flow, int kind) {
        this.viewModel = viewModel;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        // The filter is applied anew at each collect, so the wrapped flow itself is never altered.
        return (kind == 2 ? FlowKt.filterNotNull(flow) : flow).collect(collector, continuation);
    }
}
