/*
 * The selection-mode state, kept as a reference to the history screen's holder.
 */
package app.dispatch;

public class CallsHistoryStateImpl implements CallsHistoryState {
    public final CallsHistoryHolder holder;

    public CallsHistoryStateImpl(CallsHistoryHolder holder) {
        this.holder = holder;
    }
}
