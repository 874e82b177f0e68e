package app.dispatch;

/** The options that an interactor runs with. */
public class Params {
}
