package app.dispatch;

import kotlinx.coroutines.flow.Flow;

/** A flow of values that view states combine. */
public class FlowValue {
    public final Flow flow;

    public FlowValue(Flow flow) {
        this.flow = flow;
    }
}
