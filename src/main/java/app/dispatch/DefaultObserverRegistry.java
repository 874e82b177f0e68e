package app.dispatch;

/** A registry of a view model's own observers. */
public class DefaultObserverRegistry extends ObserverRegistry {
}
