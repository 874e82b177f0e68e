package app.dispatch;

/** The message bubbles' background for a theme and colours. */
public class BubbleBackground {
    public final ThemeData themeData;
    public final ColorScheme colorScheme;

    public BubbleBackground(ThemeData themeData, ColorScheme colorScheme) {
        this.themeData = themeData;
        this.colorScheme = colorScheme;
    }
}
