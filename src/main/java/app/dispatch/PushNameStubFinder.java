/*
 * Finds the push name stub under the item view via ViewFinder.findStub whenever the function is
 * invoked.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class PushNameStubFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public PushNameStubFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewFinder.findStub(this.itemView, R.id.push_name_stub);
    }
}
