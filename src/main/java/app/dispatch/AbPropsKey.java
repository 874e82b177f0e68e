package app.dispatch;

/** The config group an AB prop is read in. */
public enum AbPropsKey {
    DEFAULT
}
