package app.dispatch;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

/** A newsletter directory screen: a toolbar, a list, and the directory's view model. */
public abstract class NewsletterBaseActivity extends BaseActivity {
    public Toolbar toolbar;
    public RecyclerView list;

    public NewsletterDirectoryViewModel getViewModel() {
        return new ViewModelProvider(this).get(NewsletterDirectoryViewModel.class);
    }
}
