package app.dispatch;

/** A lazy value as the DI modules name it. */
public interface Lazy extends LazyValue {
}
