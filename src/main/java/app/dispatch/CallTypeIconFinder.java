/*
 * Resolves the call type icon under the item view through ViewHolderHelper.findView, looking it up
 * again on every invocation.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class CallTypeIconFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public CallTypeIconFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.call_type_icon);
    }
}
