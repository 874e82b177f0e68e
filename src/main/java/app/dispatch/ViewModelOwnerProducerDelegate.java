/*
 * Returns whatever the wrapped ownerProducer yields when invoked, as a thin forwarding function
 * whose only state is that producer.
 */
package app.dispatch;

public final class ViewModelOwnerProducerDelegate extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction ownerProducer;

    public ViewModelOwnerProducerDelegate(ZeroArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
