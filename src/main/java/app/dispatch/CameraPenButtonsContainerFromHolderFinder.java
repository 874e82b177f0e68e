/*
 * Looks up camera_pen_buttons_container in the held view through ViewFinder.findViewIn each time
 * it runs. Its body is identical to CameraPenButtonsContainerFinder.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class CameraPenButtonsContainerFromHolderFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public CameraPenButtonsContainerFromHolderFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public Object invoke() {
        return ViewFinder.findViewIn(itemView, R.id.camera_pen_buttons_container);
    }
}
