package app.dispatch;

/** The chat's wallpaper theme. */
public class ThemeData {
    public final boolean dark;

    public ThemeData(boolean dark) {
        this.dark = dark;
    }
}
