/*
 * Fixed-arity wrappers over NullCheckHelper.checkParams; a null argument throws with its 0-based
 * position, so a null c reports parameter 2.
 */
package app.dispatch;

public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when any argument is null. */
    public static void checkArgs(Object a, Object b, Object c, Object d) {
        NullCheckHelper.checkParams(a, b, c, d);
    }

    public static void checkMoreArgs(Object a, Object b, Object c, Object d, Object e) {
        NullCheckHelper.checkParams(a, b, c, d, e);
    }
}
