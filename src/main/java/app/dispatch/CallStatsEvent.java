/*
 * Plain mutable fields that callers fill in before handing the event to CallStats.submit.
 */
package app.dispatch;

/** The stats of one route's results. */
public class CallStatsEvent {
    public Integer eventType;
    public String selectedText;
    public String targetText;
    public long resultCount;
    public long visibleCount;
    public int position;
    public int offset;
    public int step;
    public String routeId;
}
