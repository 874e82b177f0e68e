/*
 * Looks up the video_call view beneath the stored item view through ViewHolderHelper.findView
 * whenever invoked.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class VideoCallViewFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public VideoCallViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.video_call);
    }
}
