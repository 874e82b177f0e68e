package app.dispatch;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullAt(Object value, int index) {
        NullCheckHelper.checkParam(value, index);
    }

    /** Throws for a field that is read before it was set. */
    public static void throwNullFieldError(String field) {
        throw new IllegalStateException("Field " + field + " has not been set");
    }
}
