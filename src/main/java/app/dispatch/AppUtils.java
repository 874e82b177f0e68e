package app.dispatch;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }

    public static java.util.ArrayList newArrayListWithCapacity(int capacity) {
        return new java.util.ArrayList(capacity);
    }
}
