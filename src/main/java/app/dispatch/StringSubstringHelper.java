package app.dispatch;

public final class StringSubstringHelper {
    private StringSubstringHelper() {
    }

    public static String substringFrom(String text, int start) {
        return text.substring(start);
    }
}
