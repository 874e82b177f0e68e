package app.dispatch;

/** A field that a call fills in. */
public class FieldHolder {
    public Object value;
}
