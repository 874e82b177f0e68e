package app.dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The upstream flow with the transform chained on; kind 5 runs it on each value before passing it on, kind 6 passes on what it gives. */
public final class ChainedFlow implements Flow<Object> {
    public final Function2 transform;
    public final Flow<Object> upstream;
    public final int kind;

    public ChainedFlow(Function2 transform, Flow<Object> upstream, int kind) {
        this.transform = transform;
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return (kind == 5 ? FlowKt.onEach(upstream, transform) : kind == 6 ? FlowKt.map(upstream, transform) : upstream).collect(collector, continuation);
    }
}
