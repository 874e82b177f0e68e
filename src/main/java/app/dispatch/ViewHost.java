package app.dispatch;

/** A screen that shows chat rows. */
public interface ViewHost {
}
