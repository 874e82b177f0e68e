package app.dispatch;

/** Names the reader of a remote-config flag. */
public enum FeatureFlag {
    DEFAULT,
    VOICE_LOCK
}
