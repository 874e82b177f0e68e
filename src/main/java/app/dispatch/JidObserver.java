package app.dispatch;

import com.lanvedor.jid.Jid;

/** Tells the controller of the jid whose statuses changed (kind 1: updates of a jid). */
public class JidObserver extends LambdaBase implements UnaryFunction {
    public final StatusFeedController controller;
    public final int kind;

    public JidObserver(StatusFeedController controller, int kind) {
        super(1);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object jid) {
        StatusFeedController.onJidChanged((Jid) jid, controller);
        return UnitResult.INSTANCE;
    }
}
