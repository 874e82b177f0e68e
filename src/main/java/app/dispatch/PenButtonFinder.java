/*
 * Finds pen_button under the camera holder's root and registers it with ViewClickTracker under
 * code 21 on every call, with no feature gate check, then returns it.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class PenButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostA host;

    public PenButtonFinder(CameraPenHostA host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.cameraHolder).findViewById(R.id.pen_button);
        ViewClickTracker.track(v, this.host, 21);
        return v;
    }
}
