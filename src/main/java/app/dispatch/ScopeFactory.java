package app.dispatch;

/** ScopeProvider under the other name its callers use. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope scopeOf(StatusBase viewModel) {
        return ScopeProvider.scopeOf(viewModel);
    }
}
