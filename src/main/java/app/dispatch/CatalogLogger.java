package app.dispatch;

/** Logs what the user does in catalogs; config turns the detailed events on. */
public class CatalogLogger {
    public FeatureGate config = () -> true;
    public final EventSink eventSink = new EventSink();
    // Which of the screen-state events are logged.
    public FeatureGate samplingConfig = () -> true;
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

    /** The event's time, kind and common fields. */
    public static void fillCommon(CatalogLogger logger, CatalogEvent event, int kind) {
        event.timestamp = ContextHelper.getTimestamp();
        event.kind = kind;
        addCommonFields(logger, event);
    }

    public static void fillDetails(CatalogLogger logger, CatalogEvent event, Object product, int entryPoint, Object a, Object b,
            Object c, Integer state, Object d, Object e, Object f, String sessionId, Object g) {
        event.entryPoint = entryPoint;
        event.state = state;
        event.sessionId = sessionId;
    }
}
