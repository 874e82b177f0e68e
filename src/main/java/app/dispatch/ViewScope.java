package app.dispatch;

/** The coroutine scope of a view model, cancelled when the view model is cleared. */
public interface ViewScope extends Scope {
}
