/*
 * Looks up rounded_profile_pic directly with findViewById on the held item view, which gives null
 * when no such descendant exists.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

// Returns View
public final class RoundedProfilePicFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public RoundedProfilePicFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return this.itemView.findViewById(R.id.rounded_profile_pic);
    }
}
