package app.dispatch;

/** The config group a feature flag is read in. */
public enum FeatureFlag {
    RECORDING_LAYOUT,
    PRIMARY,
    DEFAULT,
    VOICE_LOCK
}
