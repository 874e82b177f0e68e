/*
 * Invokes the held ownerProducer each time and returns its result directly, so the producer alone
 * decides whether the owner is reused.
 */
package app.dispatch;

public final class ViewModelStoreOwnerProducerDelegate extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction ownerProducer;

    public ViewModelStoreOwnerProducerDelegate(ZeroArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
