/*
 * Finds camera_button under the camera holder's root and returns it. It is tracked with
 * ViewClickTracker under code 20 only when the host's feature gate is enabled.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class CameraButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostA host;

    public CameraButtonFinder(CameraPenHostA host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.cameraHolder).findViewById(R.id.camera_button);
        // The pen finders track without this gate.
        if (this.host.featureGate.isEnabled()) {
            ViewClickTracker.track(v, this.host, 20);
        }
        return v;
    }
}
