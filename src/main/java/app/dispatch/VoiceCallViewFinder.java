/*
 * Fetches the voice_call view from the stored item view using ViewHolderHelper.findView on every
 * call.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class VoiceCallViewFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public VoiceCallViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.voice_call);
    }
}
