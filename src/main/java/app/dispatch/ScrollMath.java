package app.dispatch;

public final class ScrollMath {
    private ScrollMath() {
    }

    /** The scroll offset that the lazy value holds, as a float. */
    public static float getValue(ValueSupplier value) {
        return ((Number) value.get()).floatValue();
    }
}
