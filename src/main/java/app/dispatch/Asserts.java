package app.dispatch;

public final class Asserts {
    private Asserts() {
    }

    public static void notNull(Object value) {
        NullCheckHelper.checkNotNull(value);
    }
}
