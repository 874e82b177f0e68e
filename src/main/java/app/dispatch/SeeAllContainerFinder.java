/*
 * Looks up see_all_container with findViewById on the held item view at each invoke. Android
 * returns null when that view is absent.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

// Returns View
public final class SeeAllContainerFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public SeeAllContainerFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return this.itemView.findViewById(R.id.see_all_container);
    }
}
