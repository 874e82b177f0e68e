/*
 * Passes invoke straight through to the held ownerProducer and returns its result, adding nothing
 * of its own.
 */
package app.dispatch;

public final class StoreOwnerProducerDelegate extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction ownerProducer;

    public StoreOwnerProducerDelegate(ZeroArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
