/*
 * Returns the ViewScope that a StatusBase view model keeps in its scope field.
 */
package app.dispatch;

public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static ViewScope scopeOf(StatusBase viewModel) {
        return viewModel.scope;
    }
}
