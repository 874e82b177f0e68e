/*
 * Finds the no-call-action info view under the item view through ViewFinder.findView, repeating
 * the lookup each call.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class NoCallActionInfoFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public NoCallActionInfoFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewFinder.findView(this.itemView, R.id.no_call_action_info);
    }
}
