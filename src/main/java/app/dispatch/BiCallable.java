package app.dispatch;

/**
 * A function of two arguments; a coroutine block takes its receiver and its continuation.
 */
public interface BiCallable {
    Object invoke(Object first, Object second);
}
