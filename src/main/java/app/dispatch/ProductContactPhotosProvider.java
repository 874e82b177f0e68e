/*
 * Calls contactPhotos.get with the activity and the tag product-detail-activity and returns its
 * result, reading the field at call time.
 */
package app.dispatch;

import com.lanvedor.biz.product.view.activity.ProductDetailActivity;

public final class ProductContactPhotosProvider extends LambdaBase implements ZeroArgFunction {
    public final ProductDetailActivity activity;

    public ProductContactPhotosProvider(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity productDetailActivity = this.activity;
        ContactPhotos contactPhotos = productDetailActivity.contactPhotos;
        // An unset contactPhotos field is reported by name through the error helper, and throw
        // null keeps the method from returning.
        if (contactPhotos != null) {
            return contactPhotos.get(productDetailActivity, "product-detail-activity");
        }
        Checks.throwNullFieldError("contactPhotos");
        throw null;
    }
}
