/*
 * Resolves the selection check under the item view through ViewHolderHelper.findView, repeating
 * the lookup on each call.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class SelectionCheckFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public SelectionCheckFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.selection_check);
    }
}
