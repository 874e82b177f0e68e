/*
 * A zero-argument task that edits the controller's set of pending jids according to its kind.
 */
package app.dispatch;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Kind 11 adds the jid to the controller's pending jids; kind 12 takes the holder's jids out of them. */
public class JidTask extends LambdaBase implements ZeroArgFunction {
    public final StatusFeedController controller;
    public final Object value;
    public final int kind;

    public JidTask(StatusFeedController controller, Object value, int kind) {
        super(0);
        this.controller = controller;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            StatusFeedController.addPendingJids(controller, Collections.singleton(value));
        } else {
            // Any kind other than 11 takes this branch. Here value must be an ArrayHolder whose
            // element is a List, or the casts throw.
            Set rest = Iterables.toSet(controller.pendingJids);
            rest.removeAll((List) ((ArrayHolder) value).element);
            // A new ordered set replaces the field instead of changing the old one; for example,
            // {a, b, c} minus [b] gives {a, c}.
            controller.pendingJids = rest;
        }
        return UnitResult.INSTANCE;
    }
}
