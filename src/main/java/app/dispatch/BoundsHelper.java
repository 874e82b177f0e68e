package app.dispatch;

/** The source of the nodes that a BoundsComparator orders; the comparator only keeps it. */
public interface BoundsHelper {
}
