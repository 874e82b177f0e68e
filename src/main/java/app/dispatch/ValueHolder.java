package app.dispatch;

/** Holds a value item. */
public class ValueHolder {
    public final ValueItem value;

    public ValueHolder(ValueItem value) {
        this.value = value;
    }
}
