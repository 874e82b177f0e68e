package app.dispatch;

/** A list that keeps its position after an update: DeferredTask mode 2 reads its item count. */
public interface ScrollTracker {
    int getItemCount();
}
