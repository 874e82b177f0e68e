package app.dispatch;

public final class PiiLoggerImpl {
    private PiiLoggerImpl() {
    }

    /** -1 for a right-to-left layout (1), else 1. */
    public static int signFor(int rtl) {
        return rtl == 1 ? -1 : 1;
    }
}
