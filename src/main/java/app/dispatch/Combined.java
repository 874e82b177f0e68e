package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow made from others. Kind 0 gives the values of the state c mapped by the function a; kind 1
 * gives the list of the latest values of the flows in b mapped by a.
 */
public final class Combined implements Flow {
    public final Flow flow;

    public Combined(Object a, Object b, Object c, int kind) {
        UnaryFunction fn = (UnaryFunction) a;
        Flow source = kind == 0 ? ((FlowValue) c).flow : Entries.all((Object[]) b, 0);
        this.flow = (down, k) -> source.collect((value, k2) -> down.emit(fn.invoke(value), k2), k);
    }

    public Combined(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
