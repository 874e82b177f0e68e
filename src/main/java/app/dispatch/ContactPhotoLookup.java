package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Returns the contact photo view found under the item view by ViewHolderHelper.findView, looked up
 * anew each call.
 */
public final class ContactPhotoLookup extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public ContactPhotoLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.contact_photo);
    }
}
