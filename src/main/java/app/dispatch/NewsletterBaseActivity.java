package app.dispatch;

import android.os.Bundle;

/** The newsletter screens' base: each shows the view states that its screen publishes. */
public class NewsletterBaseActivity extends BaseActivity {
    public final SessionRef viewStates = new SessionRef();
    public ViewState viewState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewStates.observe(this, new MediaComposerViewStateHandler(this)::invoke);
    }

    public void onViewState(ViewState state) {
        viewState = state;
    }
}
