/*
 * Finds unified_camera_button under a CameraPenHostB's unified holder root and returns it. It is
 * tracked with ViewClickTracker under code 27 only while the host's feature gate is enabled.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class UnifiedCameraButtonFromHolderFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostB host;

    public UnifiedCameraButtonFromHolderFinder(CameraPenHostB host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.unifiedHolder).findViewById(R.id.unified_camera_button);
        if (this.host.featureGate.isEnabled()) {
            ViewClickTracker.track(v, this.host, 27);
        }
        return v;
    }
}
