package app.dispatch;

/** How a tray tab marks that its effect is on. */
public enum OverlayType {
    NONE, DOT, LOW_LIGHT, TOUCH_UP
}
