/*
 * Looks up the applied-promotion discount view lazily through the holder's view finder on each
 * call. It returns null while the finder or its root view is still absent.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;


public final class AppliedPromotionViewProvider extends LambdaBase implements ZeroArgFunction {
    public final PromotionViewHolder owner;

    public AppliedPromotionViewProvider(PromotionViewHolder promotionViewHolder) {
        super(0);
        this.owner = promotionViewHolder;
    }

    @Override
    public Object invoke() {
        ViewFinder finder = this.owner.viewFinder;
        if (finder == null) {
            return null;
        }
        View root = finder.getRootView();
        if (root == null) {
            return null;
        }
        // findViewById can also give null when the root holds no view with this id.
        return root.findViewById(R.id.applied_promotion_discount_info);
    }
}
