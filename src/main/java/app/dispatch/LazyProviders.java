package app.dispatch;

public final class LazyProviders {
    private LazyProviders() {
    }

    /**
     * A provider that asks the given one on the first get only and hands out that object after.
     */
    public static LazyProvider of(LazyProvider provider) {
        LazyValue value = LazyFactory.lazy(provider::get);
        return value::getValue;
    }
}
