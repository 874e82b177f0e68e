package com.lanvedor.newsletter.ui.directory;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wewhatsapp.R;

import app.dispatch.CategoryAdapter;
import app.dispatch.ChipListHolder;
import app.dispatch.ConfigUtils;
import app.dispatch.FeatureGate;
import app.dispatch.FilterMenuIconHandler;
import app.dispatch.NewsletterBaseActivity;
import app.dispatch.NewsletterCategoryAdapterHandler;
import app.dispatch.NewsletterCategoryChipsHandler;
import app.dispatch.NewsletterCategorySelectionHandler;
import app.dispatch.NewsletterDirectoryServer;
import app.dispatch.NewsletterDirectoryViewModel;

/**
 * The newsletter directory's categories: one chip per category, a list, and a filter icon that
 * shows whether a category is chosen. The extra "selected_category" is the one to start with.
 */
public class NewsletterDirectoryCategoriesActivity extends NewsletterBaseActivity {
    public CategoryAdapter adapter;
    public ChipListHolder chipList;
    // A screen opened on a category keeps the one chosen here over the one a new state names.
    public final FeatureGate keepSelection = () -> getIntent().hasExtra("selected_category");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter_directory_categories);
        toolbar = findViewById(R.id.toolbar);
        toolbar.getMenu().add(0, 10002, 0, R.string.newsletter_directory_filter).setIcon(R.drawable.vec_ic_filter_icon);
        chipList = findViewById(R.id.chip_list);
        list = findViewById(R.id.categories_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CategoryAdapter();
        list.setAdapter(adapter);
        NewsletterDirectoryViewModel viewModel = getViewModel();
        if (savedInstanceState == null) {
            viewModel.defaultFilter = getIntent().getStringExtra("selected_category");
            viewModel.filter.setValue(viewModel.defaultFilter);
        }
        viewModel.categories.observe(this, new NewsletterCategoryChipsHandler(this)::invoke);
        viewModel.listEvents.observe(this, new NewsletterCategoryAdapterHandler(this)::invoke);
        viewModel.categoryEvents.observe(this, new NewsletterCategorySelectionHandler(this)::invoke);
        viewModel.filter.observe(this, new FilterMenuIconHandler(this)::invoke);
        if (savedInstanceState == null) {
            viewModel.loadCategories((NewsletterDirectoryServer) ConfigUtils.fromContext(this).newsletterDirectory.get());
        }
    }

    /** The progress bar's visibility once categories have come. */
    public static int getState(NewsletterDirectoryCategoriesActivity activity) {
        return View.GONE;
    }

    public void applyState(int progressVisibility) {
        findViewById(R.id.categories_progress).setVisibility(progressVisibility);
    }
}
