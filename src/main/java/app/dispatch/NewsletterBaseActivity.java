package app.dispatch;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The newsletter screens' base: each shows the view states that its screen publishes. A directory
 * screen also has a toolbar, a list, and the directory's view model.
 */
public class NewsletterBaseActivity extends BaseActivity {
    public Toolbar toolbar;
    public RecyclerView list;

    public NewsletterDirectoryViewModel getViewModel() {
        return new ViewModelProvider(this).get(NewsletterDirectoryViewModel.class);
    }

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
