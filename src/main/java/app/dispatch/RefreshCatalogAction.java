/*
 * Runs CatalogViewModel.refresh on the held view model and returns the unit result, so the refresh
 * can be passed anywhere a zero-argument function is expected.
 */
package app.dispatch;

public final class RefreshCatalogAction extends LambdaBase implements ZeroArgFunction {
    public final CatalogViewModel viewModel;

    public RefreshCatalogAction(CatalogViewModel catalogViewModel) {
        super(0);
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke() {
        CatalogViewModel.refresh(this.viewModel);
        return UnitResult.INSTANCE;
    }
}
