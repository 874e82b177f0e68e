/*
 * Runs a catalog view model task chosen by kind.
 */
package app.dispatch;

/** A catalog screen task; kind says which. */
public final class CatalogRunnable implements Runnable {
    public final CatalogViewModel viewModel;
    public final int kind;

    public CatalogRunnable(CatalogViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 43 does anything, reloading catalogState from the cache; any other kind is a
        // no-op.
        if (kind == 43) {
            CatalogViewModel.refresh(viewModel);
        }
    }
}
