package app.dispatch;

public final class ThemeValues {
    private ThemeValues() {
    }

    /** The supplied object as the theme value that it is. */
    public static ThemeValue resolve(Object value) {
        return (ThemeValue) value;
    }
}
