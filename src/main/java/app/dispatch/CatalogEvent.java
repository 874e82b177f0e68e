package app.dispatch;

/** One logged catalog event; kind is the action. */
public class CatalogEvent {
    public long timestamp;
    public int kind;
    public int entryPoint;
    public int catalogType;
    public String catalogId;
    public String sessionId;
    // The catalog screen's state when it was logged.
    public Integer state;
}
