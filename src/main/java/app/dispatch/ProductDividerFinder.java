/*
 * Finds the catalog card divider in the product detail activity via ViewFinder.findActivityView.
 * The search runs over the activity rather than an item view, and is repeated on each call.
 */
package app.dispatch;

import com.wewhatsapp.R;
import com.lanvedor.biz.product.view.activity.ProductDetailActivity;

public final class ProductDividerFinder extends LambdaBase implements ZeroArgFunction {
    public final ProductDetailActivity activity;

    public ProductDividerFinder(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity productDetailActivity = this.activity;
        return ViewFinder.findActivityView(productDetailActivity, R.id.divider_catalog_card);
    }
}
