package app.dispatch;

/** A lazy value held by a screen. */
public interface LazyHolder extends LazyValue {
}
