package app.dispatch;

public final class ValueConverters {
    private ValueConverters() {
    }

    /** The number as a long; null is 0. */
    public static long toLongValue(Number value) {
        return value != null ? value.longValue() : 0L;
    }
}
