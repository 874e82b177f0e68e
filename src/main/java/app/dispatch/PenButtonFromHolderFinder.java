/*
 * Finds pen_button under a CameraPenHostB's camera holder root and registers it with
 * ViewClickTracker under code 26 on every call, without any gate check.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


// Returns View
public final class PenButtonFromHolderFinder extends LambdaBase implements ZeroArgFunction {
    public final CameraPenHostB host;

    public PenButtonFromHolderFinder(CameraPenHostB host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View v = ViewFinder.getHolderRoot(this.host.cameraHolder).findViewById(R.id.pen_button);
        ViewClickTracker.track(v, this.host, 26);
        return v;
    }
}
