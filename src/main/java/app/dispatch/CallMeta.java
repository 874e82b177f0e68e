package app.dispatch;

/** What the search service says of a media result. */
public class CallMeta {
    public Double score;
    public String label;
    public String entityId;
}
