/*
 * Forwards invoke to the held ownerProducer and returns its result unchanged, leaving any reuse of
 * the owner to that producer.
 */
package app.dispatch;

public final class FragmentOwnerProducerDelegate extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction ownerProducer;

    public FragmentOwnerProducerDelegate(ZeroArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
