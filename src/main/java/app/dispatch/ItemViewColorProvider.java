package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Resolves the item view colour from the view's own context and resources. The itemViewColor theme
 * attribute and the item_view_color resource are both passed to the helper.
 */
public final class ItemViewColorProvider extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public ItemViewColorProvider(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHelpers.getResolvedColor(this.itemView.getContext(), this.itemView.getResources(), R.attr.itemViewColor, R.color.item_view_color);
    }
}
