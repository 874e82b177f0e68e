package app.dispatch;

/** The app's context holder. */
public class Context2 {
}
