/*
 * Lets callers raise an ArithmeticException that reports index overflow.
 */
package app.dispatch;

public final class OverflowChecks {
    private OverflowChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
