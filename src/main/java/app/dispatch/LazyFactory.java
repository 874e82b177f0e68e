package app.dispatch;

public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * A thread-safe lazy value: the initializer runs once, on the first getValue.
     */
    public static LazyValue lazy(ZeroArgFunction initializer) {
        return new LazyValue() {
            private ZeroArgFunction pending = initializer;
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (pending != null) {
                    value = pending.invoke();
                    pending = null;
                }
                return value;
            }
        };
    }

    public static Lazy create(ZeroArgFunction initializer) {
        return lazy(initializer)::getValue;
    }

    /** As create(initializer); the mode (ReportState.LAZY_MODE) does not change the value. */
    public static Lazy create(Object mode, ZeroArgFunction initializer) {
        return create(initializer);
    }
}
