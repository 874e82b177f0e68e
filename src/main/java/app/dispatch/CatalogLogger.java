package app.dispatch;

/** Logs what the user does in catalogs; config turns the detailed events on. */
public class CatalogLogger {
    public FeatureGate config = () -> true;
    public final EventSink eventSink = new EventSink();
    // Where the user came into the catalog from.
    public int entryPoint;

    public static void addCommonFields(CatalogLogger logger, CatalogEvent event) {
        event.entryPoint = logger.entryPoint;
    }

    public static void populate(CatalogLogger logger, CatalogEvent event, Object product, int catalogType, Object a, Object b,
            Object c, Object d, Object e, Object f, Object g, String sessionId, Object h) {
        event.catalogType = catalogType;
        event.sessionId = sessionId;
    }

    /** Logs the action on the catalog. */
    public void logEvent(Object product, Object collection, String catalogId, Object a, Object b, Object c, int action, int d) {
        CatalogEvent event = new CatalogEvent();
        event.timestamp = ContextHelper.getTimestamp();
        event.kind = action;
        event.catalogId = catalogId;
        addCommonFields(this, event);
        eventSink.log(event);
    }
}
