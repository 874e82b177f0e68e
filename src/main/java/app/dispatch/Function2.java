package app.dispatch;

/** A function of two arguments: BiCallable under the name that function references use. */
public interface Function2 extends BiCallable {
}
