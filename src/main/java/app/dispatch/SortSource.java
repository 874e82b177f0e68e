package app.dispatch;

/** Something that gives a value to sort by. */
public interface SortSource {
    Comparable getSortValue();
}
