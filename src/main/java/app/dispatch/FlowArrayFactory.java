/*
 * Creates a fresh FlowSlot array with the length of the held FlowHolder array. Its elements start
 * null.
 */
package app.dispatch;

public final class FlowArrayFactory extends LambdaBase implements ZeroArgFunction {
    public final FlowHolder[] flowArray;

    public FlowArrayFactory(FlowHolder[] flowArray) {
        super(0);
        this.flowArray = flowArray;
    }

    @Override
    public Object invoke() {
        return new FlowSlot[this.flowArray.length];
    }
}
