package com.lanvedor.expressionstray.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.dispatch.AppUtils;
import app.dispatch.ComponentLocator;
import app.dispatch.LazyValue;
import app.dispatch.ViewModelLazies;

/** The search box of the expressions tray. */
public class ExpressionsSearchView extends FrameLayout {
    // The owners that hold this view (activities, fragment views) all have default factories and extras.
    public final LazyValue expressionsSearchViewModel = ViewModelLazies.create(
            () -> owner().getViewModelStore(),
            () -> ((HasDefaultViewModelProviderFactory) owner()).getDefaultViewModelProviderFactory(),
            () -> ((HasDefaultViewModelProviderFactory) owner()).getDefaultViewModelCreationExtras(),
            AppUtils.classOf(ExpressionsSearchViewModel.class));

    public ExpressionsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The nearest view model owner above this view, else its activity. */
    private ViewModelStoreOwner owner() {
        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(this);
        return owner != null ? owner : (ViewModelStoreOwner) ComponentLocator.getComponent(getContext(), ComponentActivity.class);
    }
}
