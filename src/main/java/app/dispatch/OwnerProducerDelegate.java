/*
 * Passes invoke on to the wrapped ownerProducer and returns whatever it produces, adding no
 * caching or checks of its own.
 */
package app.dispatch;

public final class OwnerProducerDelegate extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction ownerProducer;

    public OwnerProducerDelegate(ZeroArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
