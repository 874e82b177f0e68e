package app.dispatch;

/** A slot that gives its value item. */
public interface Slot {
    ValueItem get();
}
