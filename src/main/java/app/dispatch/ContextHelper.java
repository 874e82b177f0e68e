package app.dispatch;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Integer defaultInteger() {
        return 0;
    }
}
