/*
 * Resolves the video call button under the item view via ViewHolderHelper.findView on every
 * invocation.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class VideoCallButtonFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public VideoCallButtonFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.video_call);
    }
}
