/*
 * Finds camera_button under the root of a CameraPenHostB's camera holder and returns it. It is
 * tracked with ViewClickTracker under code 25 only while the host's feature gate is enabled.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class CameraButtonFromHolderFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostB host;

    public CameraButtonFromHolderFinder(CameraPenHostB host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.cameraHolder).findViewById(R.id.camera_button);
        if (this.host.featureGate.isEnabled()) {
            ViewClickTracker.track(v, this.host, 25);
        }
        return v;
    }
}
