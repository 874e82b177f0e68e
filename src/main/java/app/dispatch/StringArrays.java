/*
 * Makes a new String array of two slots, both null.
 */
package app.dispatch;

public final class StringArrays {
    private StringArrays() {
    }

    public static String[] create() {
        return new String[2];
    }
}
