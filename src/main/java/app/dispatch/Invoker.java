package app.dispatch;

/** Work run on demand that gives a value. */
public interface Invoker {
    Object invoke();
}
