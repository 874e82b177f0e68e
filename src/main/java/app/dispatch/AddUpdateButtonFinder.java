/*
 * Looks up the view with id add_update_button inside the held item view through
 * ViewFinder.findViewIn each time invoke runs, and returns it as an Object.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class AddUpdateButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public AddUpdateButtonFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return ViewFinder.findViewIn(this.itemView, R.id.add_update_button);
    }
}
