/*
 * Holds a map item's metrics, sort order and coordinate, all fixed at construction; only the
 * coordinate has a getter.
 */
package app.dispatch;

/** An item shown on a map. */
public class MapItem {
    public final Metrics metrics;
    public final int sortOrder;
    public final Coordinate coordinate;

    public MapItem(Metrics metrics, int sortOrder, Coordinate coordinate) {
        this.metrics = metrics;
        this.sortOrder = sortOrder;
        this.coordinate = coordinate;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }
}
