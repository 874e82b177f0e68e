package app.dispatch;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, String middle, int value) {
        return prefix + middle + value;
    }
}
