package app.dispatch;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void fillArray(Object[] array, int value, int index) {
        array[index] = value;
    }
}
