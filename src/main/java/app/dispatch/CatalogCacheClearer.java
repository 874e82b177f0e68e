/*
 * Empties the catalog cache held by the view model's components and schedules a task on the
 * cache's handler. It then queues a CatalogRunnable for the view model on the view model's
 * executor.
 */
package app.dispatch;

import java.util.List;

public final class CatalogCacheClearer extends LambdaBase implements ZeroArgFunction {
    public final CatalogViewModel viewModel;

    public CatalogCacheClearer(CatalogViewModel catalogViewModel) {
        super(0);
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke() {
        CatalogViewModel catalogViewModel = this.viewModel;
        CatalogCache catalogCache = (CatalogCache) PaintUtils.getComponents(catalogViewModel).cacheProvider.get();
        List list = catalogCache.entries;
        Checks.checkNotNull(list);
        // Clearing and scheduling happen while holding the list's monitor, so code that also locks
        // this list sees both as one step.
        synchronized (list) {
            list.clear();
            ThreadHelper.scheduleTask(catalogCache.handler, catalogCache, 45);
        }
        catalogViewModel.executor.execute(new CatalogRunnable(this.viewModel, 43));
        return UnitResult.INSTANCE;
    }
}
