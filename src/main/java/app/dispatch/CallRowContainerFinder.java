/*
 * Resolves the call row container under the item view through ViewHolderHelper.findView each time
 * it is invoked; only the item view is stored.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class CallRowContainerFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public CallRowContainerFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.call_row_container);
    }
}
