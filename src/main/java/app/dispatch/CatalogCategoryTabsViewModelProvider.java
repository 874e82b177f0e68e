/*
 * Gets the CatalogCategoryTabsViewModel from the activity's view model provider. The lookup is
 * deferred to invocation time rather than done at construction, and the activity is read from the
 * stored field each call.
 */
package app.dispatch;

import com.lanvedor.biz.catalog.view.activity.CatalogCategoryTabsActivity;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryTabsViewModel;

public final class CatalogCategoryTabsViewModelProvider extends LambdaBase implements ZeroArgFunction {
    public final CatalogCategoryTabsActivity activity;

    public CatalogCategoryTabsViewModelProvider(CatalogCategoryTabsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CatalogCategoryTabsActivity activity = this.activity;
        return AppUtils.getViewModelProvider(activity).get(CatalogCategoryTabsViewModel.class);
    }
}
