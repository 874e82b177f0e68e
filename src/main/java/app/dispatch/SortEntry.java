package app.dispatch;

/** An entry of a contact picker: a kind, and the contact of a contact entry. */
public class SortEntry {
    public final int kind;
    public final Object contact;

    public SortEntry(int kind, Object contact) {
        this.kind = kind;
        this.contact = contact;
    }
}
