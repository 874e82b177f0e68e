package app.dispatch;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    // Most an attribute value may hold.
    public static Long lookupA() {
        return Long.MAX_VALUE;
    }

    // Least length of a required attribute.
    public static Long lookupB() {
        return 1L;
    }

    public static Pair2 pairOf(Object first, boolean second) {
        return Pair2.of(first, second);
    }
}
