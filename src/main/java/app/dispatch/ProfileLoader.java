package app.dispatch;

/** Loads profiles. */
public class ProfileLoader {
}
