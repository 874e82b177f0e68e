package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

/** Follows a list's scrolling for its target, as its kind says. */
public final class BrowseScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public BrowseScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The callers that need scroll events add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
