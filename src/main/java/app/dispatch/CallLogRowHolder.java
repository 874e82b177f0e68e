/*
 * Holds the call log screen a row belongs to and the one call the row has selected, which
 * setSelection sets or clears.
 */
package app.dispatch;

import com.lanvedor.calling.callhistory.CallLogActivity;

/** A call log row; selected holds the selected call. */
public class CallLogRowHolder {
    public final CallLogActivity callLogActivity;
    public CallLogItem selected;

    public CallLogRowHolder(CallLogActivity callLogActivity) {
        this.callLogActivity = callLogActivity;
    }

    public void setSelection(CallLogItem item, boolean selected, boolean animate) {
        // Deselecting sets selected to null whatever item is passed.
        this.selected = selected ? item : null;
    }
}
