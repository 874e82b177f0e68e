package app.dispatch;

/** A slot entry that shows info. */
public class InfoSlotEntry extends SlotEntry {
    public final SlotInfo info;

    public InfoSlotEntry(SlotInfo info) {
        this.info = info;
    }
}
