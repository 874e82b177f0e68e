package app.dispatch;

/** Names the reader of an AB prop. */
public enum AbPropsKey {
    DEFAULT,
    FLAG_DM_SETTINGS
}
