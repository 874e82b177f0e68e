package app.dispatch;

/** Where a factory's values come from. */
public enum Source {
    DEFAULT
}
