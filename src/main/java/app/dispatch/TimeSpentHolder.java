package app.dispatch;

/** The pending time-spent items of a screen. */
public class TimeSpentHolder extends ActionHolder {
}
