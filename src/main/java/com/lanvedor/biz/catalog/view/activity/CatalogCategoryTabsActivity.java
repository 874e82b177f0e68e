/*
 * Sets up the catalog screen on an activity-scoped CatalogViewModel. onCreate copies the intent's
 * catalog id and optional entry point into it, points the logger at that entry point, and observes
 * its screen state. A fresh start runs sync, while every resume runs retry, so on a first launch
 * both run, sync first.
 */
package com.lanvedor.biz.catalog.view.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.lifecycle.ViewModelProvider;

import com.wewhatsapp.R;

import app.dispatch.BaseActivity;
import app.dispatch.CallbackDispatcher;
import app.dispatch.CatalogCategoryTabsViewModelProvider;
import app.dispatch.CatalogViewModel;
import app.dispatch.EntryPoints;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.PaintUtils;

/**
 * A business's catalog by category. The extra "catalog_id" names the business. It syncs the
 * catalog when first opened, shows the cache on resume, and its menu clears and reloads it. The
 * extra "entry_point" says where it was opened from.
 */
public class CatalogCategoryTabsActivity extends BaseActivity {
    public final LazyValue viewModel = LazyFactory.lazy(new CatalogCategoryTabsViewModelProvider(this));
    public CatalogViewModel catalogViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the lazily made view model; its value is not used in this class.
        viewModel.getValue();
        catalogViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(CatalogViewModel.class);
        catalogViewModel.catalogIdHelper.catalogId = getIntent().getStringExtra("catalog_id");
        // Only set when the extra is present; otherwise the view model keeps its current
        // entryPoint, which the logger line below then reads.
        if (getIntent().hasExtra("entry_point")) {
            catalogViewModel.entryPoint = getIntent().getIntExtra("entry_point", 0);
        }
        PaintUtils.getLogger(catalogViewModel).entryPoint = EntryPoints.fromSource(catalogViewModel.entryPoint);
        CallbackDispatcher.observe(this, catalogViewModel.screenState, catalogViewModel, 6);
        // A null bundle means a first creation, so recreation after a configuration change does
        // not sync again.
        if (savedInstanceState == null) {
            catalogViewModel.sync.invoke();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the one right after onCreate.
        catalogViewModel.retry.invoke();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.catalog_refresh).setOnMenuItemClickListener(item -> {
            // Clears the view model's cache; returning true marks the click as handled.
            catalogViewModel.clearCache.invoke();
            return true;
        });
        return true;
    }
}
