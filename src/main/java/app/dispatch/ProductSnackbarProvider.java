/*
 * Builds a snackbar on the activity's context carrying the product load failure text, and attaches
 * a retry action that goes to a ClickListener for the activity.
 */
package app.dispatch;

import com.wewhatsapp.R;
import com.lanvedor.biz.product.view.activity.ProductDetailActivity;

public final class ProductSnackbarProvider extends LambdaBase implements ZeroArgFunction {
    public final ProductDetailActivity activity;

    public ProductSnackbarProvider(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity productDetailActivity = this.activity;
        WaSnackbar snackbar = WidgetFactory.makeSnackbar(productDetailActivity.context, productDetailActivity.getResources().getString(R.string.product_load_failed), 4000);
        // Each invocation creates a new ClickListener for the retry action.
        snackbar.setAction(new ClickListener(this.activity, 43), R.string.retry);
        return snackbar;
    }
}
