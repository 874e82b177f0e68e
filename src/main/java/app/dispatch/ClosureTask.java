package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Kind 3: keeps the statuses of the jids in the set and publishes them as the controller's regenerated info. */
public class ClosureTask extends LambdaBase implements UnaryFunction {
    public final Set jids;
    public final StatusFeedController controller;
    public final int kind;

    public ClosureTask(Set jids, StatusFeedController controller, int kind) {
        super(1);
        this.jids = jids;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Map kept = new LinkedHashMap((Map) result);
        kept.keySet().retainAll(jids);
        controller.regeneratedInfo.setValue(kept);
        return UnitResult.INSTANCE;
    }
}
