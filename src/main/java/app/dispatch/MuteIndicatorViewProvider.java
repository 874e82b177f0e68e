/*
 * Finds the mute_indicator view inside the held item view through ViewFinder.findView, repeating
 * the search on each invoke.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class MuteIndicatorViewProvider extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public MuteIndicatorViewProvider(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return ViewFinder.findView(this.itemView, R.id.mute_indicator);
    }
}
