package app.dispatch;

/**
 * An object that a provider keeps a reference to.
 */
public class Holder {
}
