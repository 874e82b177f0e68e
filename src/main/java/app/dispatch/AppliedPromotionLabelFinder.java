/*
 * Finds the applied promotion label inside the holder's current view each time it is invoked.
 * Nothing is cached between calls.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


public final class AppliedPromotionLabelFinder extends LambdaBase implements ZeroArgFunction {
    public final PromotionViewHolder holder;

    public AppliedPromotionLabelFinder(PromotionViewHolder promotionViewHolder) {
        super(0);
        this.holder = promotionViewHolder;
    }

    @Override
    public final Object invoke() {
        ViewFinder viewFinder = this.holder.viewFinder;
        // With no view finder, or no view created yet, the lookup falls through and yields null
        // instead of throwing.
        if (viewFinder != null) {
            View view = viewFinder.getView();
            if (view != null) {
                return view.findViewById(R.id.applied_promotion_label);
            }
        }
        return null;
    }
}
