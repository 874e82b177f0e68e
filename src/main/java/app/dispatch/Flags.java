/*
 * Holds one global mutable Boolean switch, which is false until some code assigns it.
 */
package app.dispatch;

public final class Flags {
    public static Boolean enabled = Boolean.FALSE;

    private Flags() {
    }
}
