/*
 * Returns the selection check view found under the item view by ViewHolderHelper.findView, looked
 * up anew each time.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class SelectionCheckViewFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public SelectionCheckViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.selection_check);
    }
}
