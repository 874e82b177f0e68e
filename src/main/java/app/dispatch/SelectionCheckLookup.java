/*
 * Looks up the selection_check view beneath the stored item view via ViewHolderHelper.findView
 * whenever invoked.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class SelectionCheckLookup extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public SelectionCheckLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.selection_check);
    }
}
