package app.dispatch;

/** Lets a value through only when it differs from the current one. */
public class ChangeFilter {
    public boolean changed(Object current, Object value) {
        return !NullCheckHelper.areEqual(current, value);
    }
}
