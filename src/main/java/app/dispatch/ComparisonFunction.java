package app.dispatch;

/** A function of two arguments that orders them. */
public interface ComparisonFunction {
    Object invoke(Object obj, Object obj2);
}
