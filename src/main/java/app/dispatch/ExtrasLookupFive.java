/*
 * Supplies view-model creation extras when invoked, trying in order a non-null result from
 * extrasProducer, the default extras of the owner unwrapped from ownerDelegate when it is a
 * ViewModelOwnerProvider, and EmptyCreationExtras.INSTANCE.
 */
package app.dispatch;

public final class ExtrasLookupFive extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction extrasProducer;
    public final LazyValue ownerDelegate;

    public ExtrasLookupFive(LazyValue value) {
        super(0);
        this.extrasProducer = null;
        this.ownerDelegate = value;
    }

    @Override
    public Object invoke() {
        ZeroArgFunction function = this.extrasProducer;
        if (function != null) {
            Object creationExtras = function.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // The owner is unwrapped on each invoke, not at construction, so it is looked up only when
        // extras are requested.
        ViewModelOwner unwrapped = ViewModelProviderFactory.unwrap(this.ownerDelegate);
        if (unwrapped instanceof ViewModelOwnerProvider) {
            ViewModelOwnerProvider provider = (ViewModelOwnerProvider) unwrapped;
            if (provider != null) {
                return provider.getDefaultViewModelCreationExtras();
            }
        }
        return EmptyCreationExtras.INSTANCE;
    }
}
