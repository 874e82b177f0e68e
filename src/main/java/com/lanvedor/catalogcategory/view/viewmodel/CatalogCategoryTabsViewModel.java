package com.lanvedor.catalogcategory.view.viewmodel;

import androidx.lifecycle.ViewModel;

/** The state of the catalog's category tabs. */
public class CatalogCategoryTabsViewModel extends ViewModel {
}
