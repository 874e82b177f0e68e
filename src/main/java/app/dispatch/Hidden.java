package app.dispatch;

/** Marks an item that is hidden. */
public interface Hidden {
}
