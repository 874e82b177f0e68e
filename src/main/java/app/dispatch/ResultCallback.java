package app.dispatch;

/** Takes the result of a request: a value on success, else one of the error singletons. */
public interface ResultCallback extends UnaryFunction {
}
