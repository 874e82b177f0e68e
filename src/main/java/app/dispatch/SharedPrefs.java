package app.dispatch;

/** A store of the app's preferences. */
public class SharedPrefs {
}
