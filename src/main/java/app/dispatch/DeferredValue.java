package app.dispatch;

/** A lazy value that a holder unwraps when it first needs it. */
public class DeferredValue extends LazyValue2 {
    public DeferredValue(ValueSupplier supplier) {
        super(supplier);
    }

    /** As Kotlin's lazy with a lock: a null lock locks on the value itself, as get() does. */
    public DeferredValue(Object lock, ValueSupplier supplier) {
        super(supplier);
    }

    public static DeferredValue wrap(ValueSupplier supplier) {
        return new DeferredValue(supplier);
    }
}
