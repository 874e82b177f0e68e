/*
 * Throws IllegalStateException with a fixed message when the value is null; otherwise does
 * nothing.
 */
package app.dispatch;

public final class AppAssertions {
    private AppAssertions() {
    }

    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
