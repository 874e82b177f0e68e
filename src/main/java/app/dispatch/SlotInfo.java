package app.dispatch;

/** The info of an info slot. */
public class SlotInfo {
    public final Object id;
    public final String label;
    public final Object key;

    public SlotInfo(Object id, String label, Object key) {
        this.id = id;
        this.label = label;
        this.key = key;
    }
}
