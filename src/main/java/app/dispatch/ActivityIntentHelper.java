package app.dispatch;

public final class ActivityIntentHelper {
    private ActivityIntentHelper() {
    }

    public static boolean isAtLeast(int sdkInt, int level) {
        return sdkInt >= level;
    }

    // The condition names the request's namespace.
    public static boolean matches(Object condition, StanzaNode request) {
        return condition != null && condition.equals(request.getAttribute("xmlns"));
    }
}
