/*
 * Equality is decided by NullCheckHelper.areEqual on the wrapped values. The hash is the value's
 * own hash, or 0 when the value is null.
 */
package app.dispatch;

/** A list item that holds one value. */
public class ValueItem {
    public final Comparable value;

    public ValueItem(Comparable value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueItem && NullCheckHelper.areEqual(value, ((ValueItem) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
