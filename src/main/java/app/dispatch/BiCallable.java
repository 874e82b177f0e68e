package app.dispatch;

/** shared.TwoArgFunction under its other name. */
public interface BiCallable extends shared.TwoArgFunction {
}
