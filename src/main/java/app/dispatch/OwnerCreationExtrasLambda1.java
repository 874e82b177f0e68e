/*
 * Supplies view-model creation extras through a zero-argument invoke: a producer's non-null result
 * if present, otherwise the default extras of an owner resolved from a lazy holder.
 */
package app.dispatch;

public final class OwnerCreationExtrasLambda1 extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction $extrasProducer;
    public final LazyValue $owner$delegate;

    public OwnerCreationExtrasLambda1(LazyValue lazyValue) {
        super(0);
        this.$extrasProducer = null;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public Object invoke() {
        ViewModelOwnerProvider viewModelOwnerProvider;
        Object extras;
        ZeroArgFunction producer = this.$extrasProducer;
        // resolveOwner is reached only when the producer is missing or returns null.
        if (producer != null && (extras = producer.invoke()) != null) {
            return extras;
        }
        // A null owner fails the instanceof check as well and yields the empty extras.
        ViewModelOwnerHolder owner = ViewModelProviderFactory.resolveOwner(this.$owner$delegate);
        // Owners that are not a ViewModelOwnerProvider yield EmptyCreationExtras.INSTANCE instead
        // of getDefaultViewModelCreationExtras().
        return ((owner instanceof ViewModelOwnerProvider) && (viewModelOwnerProvider = (ViewModelOwnerProvider) owner) != null) ? viewModelOwnerProvider.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
    }
}
