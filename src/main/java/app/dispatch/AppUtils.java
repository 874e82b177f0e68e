package app.dispatch;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }

    public static ClassReference classKeyOf(Class jClass) {
        return classOf(jClass);
    }

    public static Object[] newObjectArray() {
        return new Object[1];
    }

    public static java.util.ArrayList newArrayListWithCapacity(int capacity) {
        return new java.util.ArrayList(capacity);
    }
}
