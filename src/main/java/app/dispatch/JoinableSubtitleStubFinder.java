package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Finds the joinable subtitle stub under the item view via ViewFinder.findStub, the stub lookup
 * rather than the plain view helper.
 */
public final class JoinableSubtitleStubFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public JoinableSubtitleStubFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewFinder.findStub(this.itemView, R.id.joinable_subtitle_stub);
    }
}
