package app.dispatch;

/** The look an effect option is shown in. */
public enum ThemeColors {
    LOW_LIGHT_STYLE, TOUCH_UP_STYLE
}
