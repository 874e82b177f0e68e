package app.dispatch;

/** Something with a value to sort by. */
public class Sortable {
    public final Comparable sortValue;

    public Sortable(Comparable sortValue) {
        this.sortValue = sortValue;
    }
}
