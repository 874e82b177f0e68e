package app.dispatch;

public final class HelperFunctions {
    private HelperFunctions() {
    }

    /** Calls a callback of no arguments. */
    public static void invokeCallback(Object callback) {
        ((ZeroArgFunction) callback).invoke();
    }
}
