/*
 * Reads the business profile stored under extra_business_profile in the sheet's arguments, typed
 * as BusinessProfile.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.biz.product.view.fragment.ProductBottomSheet;

public final class BusinessProfileExtraReader extends LambdaBase implements ZeroArgFunction {
    public final ProductBottomSheet sheet;

    public BusinessProfileExtraReader(ProductBottomSheet productBottomSheet) {
        super(0);
        this.sheet = productBottomSheet;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.sheet.getArguments();
        // A sheet created without an arguments bundle yields null here instead of an error.
        if (bundle != null) {
            return BundleHelper.getClassExtra(bundle, BusinessProfile.class, "extra_business_profile");
        }
        return null;
    }
}
