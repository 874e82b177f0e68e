package app.dispatch;

/** A value that a theme supplies. */
public class ThemeValue {
}
