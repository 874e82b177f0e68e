package app.dispatch;

/** Holds the value of a slot. */
public class SlotHolder {
    public final ValueItem slot;

    public SlotHolder(ValueItem slot) {
        this.slot = slot;
    }
}
