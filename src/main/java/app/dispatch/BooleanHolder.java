package app.dispatch;

import java.util.Comparator;

/** A flag that also orders statuses: newest first, and with the flag set the unseen ones before the rest. */
public class BooleanHolder implements Comparator<Object> {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override
    public int compare(Object a, Object b) {
        StatusInfo first = (StatusInfo) a, second = (StatusInfo) b;
        if (value && (first.detail() > 0) != (second.detail() > 0)) {
            return first.detail() > 0 ? -1 : 1;
        }
        return Long.compare(second.timestamp, first.timestamp);
    }
}
