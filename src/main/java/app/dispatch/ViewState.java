package app.dispatch;

/** A state of a newsletter screen, as its view model publishes it. */
public class ViewState {
}
