package app.dispatch;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.FlowKt;

public final class Flows {
    private Flows() {
    }

    /** The transform of the latest values of both flows, again on each change. */
    public static Combined combine(Function3 transform, FlowValue first, FlowValue second) {
        return new Combined(FlowKt.combine(first.flow, second.flow, transform));
    }

    public static Combined combineThree(Function4 transform, FlowValue first, FlowValue second, FlowValue third) {
        return new Combined(FlowKt.combine(first.flow, second.flow, third.flow, transform));
    }
}
