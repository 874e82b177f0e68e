/*
 * Returns whatever ColorStateListFactory.fetchChild gives for the held RecyclerView, computing it
 * again on every invoke rather than storing it here.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewChildFetcher extends LambdaBase implements ZeroArgFunction {
    public final RecyclerView recyclerView;

    public RecyclerViewChildFetcher(RecyclerView recyclerView) {
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke() {
        return ColorStateListFactory.fetchChild(recyclerView);
    }
}
