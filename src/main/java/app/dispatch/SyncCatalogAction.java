/*
 * Logs a catalog event, syncs the catalog and then pushes the current catalog state to the view
 * model's onUpdated callback. A detailed CatalogEvent is sent only when the logger's config allows
 * it, while logEvent with the catalog id runs on every call.
 */
package app.dispatch;

public final class SyncCatalogAction extends LambdaBase implements ZeroArgFunction {
    public final CatalogViewModel viewModel;

    public SyncCatalogAction(CatalogViewModel catalogViewModel) {
        super(0);
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke() {
        CatalogViewModel catalogViewModel = this.viewModel;
        CatalogLogger logger = PaintUtils.getLogger(catalogViewModel);
        String catalogId = catalogViewModel.catalogIdHelper.getCatalogId();
        // The catalog id must be non-null before the type and session lookups, logging or syncing
        // happen.
        Checks.checkNotNull(catalogId);
        int type = CatalogIdHelper.getType(catalogViewModel.catalogIdHelper);
        String sessionId = catalogViewModel.getSessionId();
        if (LoggingGate.isEnabled(logger.config)) {
            CatalogEvent catalogEvent = new CatalogEvent();
            catalogEvent.timestamp = ContextHelper.getTimestamp();
            catalogEvent.kind = 0;
            CatalogLogger.addCommonFields(logger, catalogEvent);
            CatalogLogger.populate(logger, catalogEvent, null, type, null, null, null, null, null, null, null, sessionId, null);
            logger.eventSink.log(catalogEvent);
        }
        logger.logEvent(null, null, catalogId, null, null, null, 5, 0);
        // Sync runs before onUpdated, so the callback receives the catalogState value read after
        // sync returns.
        PaintUtils.getComponents(catalogViewModel).syncer.sync();
        CatalogViewModel catalogViewModel2 = this.viewModel;
        catalogViewModel2.onUpdated.invoke(catalogViewModel2.catalogState.getValue());
        return UnitResult.INSTANCE;
    }
}
