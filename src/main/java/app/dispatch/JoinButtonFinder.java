package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Looks up the join button under the item view through ViewHolderHelper.findView whenever the
 * function is invoked.
 */
public final class JoinButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public JoinButtonFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.join_btn);
    }
}
