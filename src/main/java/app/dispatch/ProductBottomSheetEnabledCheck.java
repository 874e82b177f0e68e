/*
 * Decides whether the product bottom sheet is enabled. The product must first pass
 * ProductVisibilityChecker for the me manager, catalog cache manager, business profile and owner
 * jid. Only then is the PRODUCT_BOTTOM_SHEET ab prop consulted. Each required field is checked in
 * turn, and the name of the first missing one is reported.
 */
package app.dispatch;

import com.lanvedor.biz.product.view.fragment.ProductBottomSheet;
import com.lanvedor.jid.UserJid;

public final class ProductBottomSheetEnabledCheck extends LambdaBase implements ZeroArgFunction {
    public final ProductBottomSheet sheet;

    public ProductBottomSheetEnabledCheck(ProductBottomSheet productBottomSheet) {
        super(0);
        this.sheet = productBottomSheet;
    }

    @Override
    public final Object invoke() {
        LazyProvider meManagerProvider = this.sheet.meManagerProvider;
        // str starts as the first field checked, so a null meManagerProvider falls straight
        // through and reports meManager.
        String str = "meManager";
        if (meManagerProvider != null) {
            MeManager meManager = (MeManager) ConfigReader.unwrap(meManagerProvider);
            BusinessProfile businessProfile = (BusinessProfile) this.sheet.businessProfileLazy.getValue();
            LazyProvider catalogCacheManagerProvider = this.sheet.catalogCacheManagerProvider;
            if (catalogCacheManagerProvider != null) {
                CatalogCacheManager catalogCacheManager = (CatalogCacheManager) ConfigReader.unwrap(catalogCacheManagerProvider);
                UserJid userJid = this.sheet.productOwnerJid;
                if (userJid == null) {
                    str = "productOwnerJid";
                } else {
                    // A product that fails the visibility check returns false without touching the
                    // ab props provider, so a missing abprops field is reported only for visible
                    // products.
                    if (!ProductVisibilityChecker.isVisible(meManager, catalogCacheManager, businessProfile, userJid)) {
                        return false;
                    }
                    LazyProvider abPropsProvider = this.sheet.abPropsProvider;
                    if (abPropsProvider != null) {
                        return Boolean.valueOf(AbPropsManager.isEnabled(AbPropsKey.PRODUCT_BOTTOM_SHEET, AbProviderHolder.getAbProps(abPropsProvider), 8798));
                    }
                    str = "abprops";
                }
            } else {
                str = "catalogCacheManager";
            }
        }
        Checks.throwNullFieldError(str);
        throw null;
    }
}
