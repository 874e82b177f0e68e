package app.dispatch;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }
}
