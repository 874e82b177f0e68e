package app.dispatch;

/** An entry of a slot list. */
public class SlotEntry {
}
