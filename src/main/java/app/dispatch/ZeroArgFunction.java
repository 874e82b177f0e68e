package app.dispatch;

/**
 * A function of no arguments.
 */
public interface ZeroArgFunction {
    Object invoke();
}
