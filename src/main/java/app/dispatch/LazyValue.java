package app.dispatch;

/**
 * A value computed on first use and kept.
 */
public interface LazyValue {
    Object getValue();
}
