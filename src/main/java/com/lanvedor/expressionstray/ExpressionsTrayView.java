/*
 * Records the tray sheet's state. The first time that state becomes expanded, it builds the GIF
 * search and sticker view models from one provider tied to the activity found from the view's
 * context. The provider's single factory picks which model to build from the requested class, so
 * the two get calls each produce their own model.
 */
package com.lanvedor.expressionstray;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.expressionstray.expression.gifs.GifExpressionsSearchViewModel;
import com.lanvedor.expressionstray.expression.stickers.StickerExpressionsViewModel;

import app.dispatch.AppComponent;
import app.dispatch.ComponentLocator;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyProviders;
import app.dispatch.PreferencesUtils;
import app.dispatch.ViewModelHolder;
import app.dispatch.ViewModelProviderFactory;

/** The tray of emoji, stickers and GIFs; state is its sheet's (BottomSheetBehavior) state. */
public class ExpressionsTrayView extends FrameLayout {
    public int state;
    /** The GIF search and sticker pages' view models, in the activity's store from the tray's first opening. */
    public GifExpressionsSearchViewModel gifViewModel;
    public StickerExpressionsViewModel stickerViewModel;

    public ExpressionsTrayView(Context context) {
        super(context);
    }

    public void setState(int state) {
        this.state = state;
        // Creation waits for the first expanded state. gifViewModel serves as the done flag: both
        // fields are set together, so later expansions skip this block and keep the same models.
        if (state == BottomSheetBehavior.STATE_EXPANDED && gifViewModel == null) {
            AppComponent app = ConfigUtils.fromContext(getContext());
            // The provider uses the activity's store, so the models are kept by that activity
            // rather than by this view, and a second get for the same class returns the stored
            // instance.
            ViewModelProvider pages = ViewModelProviderFactory.createViewModelProvider(new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // Any class other than the GIF search class gets a sticker model. The sticker
                    // model receives the preferences provider and that provider's current value.
                    // Class.cast throws ClassCastException if a third class is ever requested.
                    return modelClass.cast(modelClass == GifExpressionsSearchViewModel.class
                            ? new GifExpressionsSearchViewModel(LazyProviders.of(ViewModelHolder::new))
                            : new StickerExpressionsViewModel(app.selectListHandler, app.preferences, (PreferencesUtils) app.preferences.get()));
                }
            }, (ComponentActivity) ComponentLocator.getComponent(getContext(), ComponentActivity.class));
            // The GIF model must be requested first only because the guard above checks
            // gifViewModel; the order of the two gets does not change which model each returns.
            gifViewModel = pages.get(GifExpressionsSearchViewModel.class);
            stickerViewModel = pages.get(StickerExpressionsViewModel.class);
        }
    }
}
