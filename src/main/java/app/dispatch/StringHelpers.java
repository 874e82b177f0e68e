package app.dispatch;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** Appends the last value and the closing parenthesis of a toString. */
    public static String appendAndBuild(Object value, StringBuilder builder) {
        return builder.append(value).append(')').toString();
    }
}
