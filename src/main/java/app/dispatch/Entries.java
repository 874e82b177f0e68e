package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The flows of values from index start on, combined into one flow of their latest values as a list. */
public class Entries extends FlowValue {
    public Entries(Object[] values, int start) {
        super(all(values, start));
    }

    static Flow all(Object[] values, int start) {
        Flow all = FlowKt.flowOf(new ArrayList());
        for (int i = start; i < values.length; i++) {
            all = FlowKt.combine(all, ((FlowValue) values[i]).flow, (list, value, k) -> {
                List next = new ArrayList((List) list);
                next.add(value);
                return next;
            });
        }
        return all;
    }
}
