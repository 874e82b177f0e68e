package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Resolves the contact photo under the item view via ViewHolderHelper.findView, repeating the
 * lookup on every invocation.
 */
public final class ContactPhotoFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public ContactPhotoFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.contact_photo);
    }
}
