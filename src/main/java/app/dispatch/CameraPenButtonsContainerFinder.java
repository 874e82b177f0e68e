/*
 * Looks up camera_pen_buttons_container inside the held view through ViewFinder.findViewIn on
 * every invoke. CameraPenButtonsContainerFromHolderFinder has the same body.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class CameraPenButtonsContainerFinder extends LambdaBase implements ZeroArgFunction {

    public final View itemView;

    public CameraPenButtonsContainerFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public Object invoke() {
        return ViewFinder.findViewIn(itemView, R.id.camera_pen_buttons_container);
    }
}
