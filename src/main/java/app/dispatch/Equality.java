package app.dispatch;

public final class Equality {
    private Equality() {
    }

    /** True for the very same object (or both null). */
    public static boolean same(Object first, Object second) {
        return first == second;
    }
}
