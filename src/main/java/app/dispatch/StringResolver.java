/*
 * Returns the identifier unchanged, so resolve changes no string.
 */
package app.dispatch;

public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String identifier) {
        return identifier;
    }
}
