package app.dispatch;

/** Told when a voice-note session starts and ends. */
public interface SessionCallback {
}
