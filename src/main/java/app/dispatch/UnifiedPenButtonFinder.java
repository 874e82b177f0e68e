/*
 * Finds unified_pen_button under the host's unified holder root and registers it with
 * ViewClickTracker under code 23 on every call, with no gate.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class UnifiedPenButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostA host;

    public UnifiedPenButtonFinder(CameraPenHostA host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.unifiedHolder).findViewById(R.id.unified_pen_button);
        ViewClickTracker.track(v, this.host, 23);
        return v;
    }
}
