package app.dispatch;

/** An item with a weight and a priority. */
public class RankedItem {
    public final long id;
    public final int weight;
    public final int priority;

    public RankedItem(long id, int weight, int priority) {
        this.id = id;
        this.weight = weight;
        this.priority = priority;
    }
}
