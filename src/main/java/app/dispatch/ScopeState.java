package app.dispatch;

/** The state of one scope. */
public class ScopeState {
}
