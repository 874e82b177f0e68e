/*
 * Tells whether the RecyclerView can still scroll down, evaluated at call time.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewCanScrollDown extends LambdaBase implements ZeroArgFunction {
    public final RecyclerView recyclerView;

    public RecyclerViewCanScrollDown(RecyclerView recyclerView) {
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke() {
        // A positive direction checks scrolling toward the end, and the boolean is boxed.
        return this.recyclerView.canScrollVertically(1);
    }
}
