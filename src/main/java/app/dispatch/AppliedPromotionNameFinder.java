/*
 * Finds the applied promotion name view inside the holder's current view each time it is invoked,
 * with nothing cached between calls.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


public final class AppliedPromotionNameFinder extends LambdaBase implements ZeroArgFunction {
    public final PromotionViewHolder holder;

    public AppliedPromotionNameFinder(PromotionViewHolder promotionViewHolder) {
        super(0);
        this.holder = promotionViewHolder;
    }

    @Override
    public final Object invoke() {
        ViewFinder viewFinder = this.holder.viewFinder;
        // A missing view finder or a view not yet created makes the method return null rather than
        // throw.
        if (viewFinder != null) {
            View view = viewFinder.getView();
            if (view != null) {
                return view.findViewById(R.id.applied_promotion_name);
            }
        }
        return null;
    }
}
