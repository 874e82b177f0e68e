/*
 * Finds unified_camera_button under the root of the host's unified holder and returns it. It is
 * tracked with ViewClickTracker under code 22 only when the feature gate is enabled.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class UnifiedCameraButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostA host;

    public UnifiedCameraButtonFinder(CameraPenHostA host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.unifiedHolder).findViewById(R.id.unified_camera_button);
        if (this.host.featureGate.isEnabled()) {
            ViewClickTracker.track(v, this.host, 22);
        }
        return v;
    }
}
