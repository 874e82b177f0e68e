/*
 * Looks up the call details contact photos view under the item view with a plain findViewById, so
 * an absent id gives null.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class CallDetailsContactPhotosFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public CallDetailsContactPhotosFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return this.itemView.findViewById(R.id.call_details_contact_photos);
    }
}
