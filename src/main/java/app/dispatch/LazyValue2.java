package app.dispatch;

/** A value got from its supplier on first use and kept. */
public class LazyValue2 implements ValueSupplier {
    private ValueSupplier supplier;
    private Object value;

    public LazyValue2(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public static LazyValue2 wrap(ValueSupplier supplier) {
        return new LazyValue2(supplier);
    }

    @Override
    public synchronized Object get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
