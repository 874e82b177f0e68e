package app.dispatch;

/** A function of one argument: UnaryFunction under the name that function references use. */
public interface Function1 extends UnaryFunction {
}
