/*
 * Looks up the contact_row_container view inside the held item view with
 * ContextHelper.requireView, repeating the lookup each time invoke is called.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class ContactRowContainerProvider extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public ContactRowContainerProvider(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return ContextHelper.requireView(this.itemView, R.id.contact_row_container);
    }
}
