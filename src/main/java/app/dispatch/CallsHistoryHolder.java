package app.dispatch;

import com.lanvedor.calling.callhistory.view.CallsHistoryFragment;

/** The selection mode's owner: the calls history screen. */
public class CallsHistoryHolder {
    public final CallsHistoryFragment state;

    public CallsHistoryHolder(CallsHistoryFragment state) {
        this.state = state;
    }
}
