package app.dispatch;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** ChainedFlow under the name that the view states use; kind 6 maps each value by the transform. */
public class CoroutineFlowBuilder extends ChainedFlow {
    public CoroutineFlowBuilder(Function2 transform, Flow upstream, int kind) {
        super(transform, upstream, kind);
    }
}
