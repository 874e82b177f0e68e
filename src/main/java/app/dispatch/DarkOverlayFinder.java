package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Finds the dark overlay under the item view with findViewById, returning null if the id is
 * absent.
 */
public final class DarkOverlayFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public DarkOverlayFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return this.itemView.findViewById(R.id.dark_overlay);
    }
}
