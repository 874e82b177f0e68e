package app.dispatch;

/** Where the mic's touches come from. */
public interface TouchSource {
}
