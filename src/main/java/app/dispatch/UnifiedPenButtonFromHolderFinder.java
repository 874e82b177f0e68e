/*
 * Finds unified_pen_button under a CameraPenHostB's unified holder root and registers it with
 * ViewClickTracker under code 28 on every call before returning it.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class UnifiedPenButtonFromHolderFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostB host;

    public UnifiedPenButtonFromHolderFinder(CameraPenHostB host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.unifiedHolder).findViewById(R.id.unified_pen_button);
        ViewClickTracker.track(v, this.host, 28);
        return v;
    }
}
