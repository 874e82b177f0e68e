package app.dispatch;

/** A message's sender and text. */
public class Contact {
    public final Object jid;
    public final String text;

    public Contact(Object jid, String text) {
        this.jid = jid;
        this.text = text;
    }

    /** The jid when it is of the given type, else null. */
    public Object getJidOfType(Class type) {
        return type.isInstance(jid) ? jid : null;
    }

    public String getText() {
        return text;
    }
}
