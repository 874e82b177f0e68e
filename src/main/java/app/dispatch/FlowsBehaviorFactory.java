package app.dispatch;

public final class FlowsBehaviorFactory {
    private FlowsBehaviorFactory() {
    }

    /** The behaviour of a flow opened from the message at an entry point (5 for flows, else 0). */
    public static FlowsInteractionDetailsBehavior create(FMessage message, int entryPoint) {
        return new FlowsInteractionDetailsBehavior(null, entryPoint);
    }
}
