package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Looks up the contact_photo view beneath the stored item view through ViewHolderHelper.findView
 * whenever invoked.
 */
public final class ContactPhotoHolderFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public ContactPhotoHolderFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.contact_photo);
    }
}
