/*
 * Callback that refreshes the toolbar's filter menu icon. It looks up menu item 10002 and shows
 * the selected filter icon when isFilterApplied reports the view model's current filter as applied
 * against its default, otherwise the plain icon. The argument is ignored.
 */
package app.dispatch;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.wewhatsapp.R;

public final class FilterMenuIconHandler extends LambdaBase implements UnaryFunction {

    public final NewsletterBaseActivity owner;

    public FilterMenuIconHandler(NewsletterBaseActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Toolbar toolbar = this.owner.toolbar;
        // Each lookup step (toolbar, menu, item) is null-guarded, so a call made before the
        // toolbar or its menu exists changes nothing.
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {
                MenuItem filterItem = menu.findItem(10002);
                if (filterItem != null) {
                    NewsletterDirectoryViewModel viewModel = this.owner.getViewModel();
                    // The live filter value is compared with the default derived from
                    // viewModel.defaultFilter.
                    boolean filterApplied = ViewModelProviderFactory.isFilterApplied(viewModel.filter.get(), FilterUtils.getDefault(viewModel.defaultFilter));

                    int iconResId = filterApplied ? R.drawable.vec_ic_filter_icon_selected : R.drawable.vec_ic_filter_icon;

                    filterItem.setIcon(iconResId);
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
