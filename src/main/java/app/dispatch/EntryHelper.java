package app.dispatch;

public final class EntryHelper {
    private EntryHelper() {
    }

    /** A list holds one slot of each kind besides info slots, so the same kind is the same slot. */
    public static boolean isSameEntry(SlotEntry entry, SlotEntry entry2) {
        return entry.getClass() == entry2.getClass();
    }
}
