package app.dispatch;

/**
 * A provider whose value is got on demand.
 */
public interface LazyProvider {
    Object get();
}
