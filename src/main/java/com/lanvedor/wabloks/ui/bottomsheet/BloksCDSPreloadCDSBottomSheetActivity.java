package com.lanvedor.wabloks.ui.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.bloks.ui.BloksDialogFragment;
import com.lanvedor.wabloks.base.BkFcsPreloadingScreenFragment;
import com.lanvedor.wabloks.ui.BkActionBottomSheet;
import com.lanvedor.wabloks.ui.FcsBottomSheetBaseContainer;
import com.lanvedor.wabloks.ui.screenquery.WaBloksScreenQueryBottomSheetHostFragment;

import java.util.Map;

import app.dispatch.BaseActivity;
import app.dispatch.CdsPreloadScreenLookup;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;

/**
 * Shows the preload screen (a layout) of the Bloks screen named by "screen_name" while it loads,
 * and the Bloks part that its extras name, with the extras as the part's arguments: an action sheet
 * ("action_sheet_id"), a screen from the Bloks cache in a sheet ("bk_bottom_sheet_content_fragment"),
 * a flow's screen in the flow sheet ("observer_id"), or else the screen in a dialog.
 */
public class BloksCDSPreloadCDSBottomSheetActivity extends BaseActivity {
    public Map preloadScreens;
    public String screenKey;
    public final LazyValue preloadScreen = LazyFactory.lazy(new CdsPreloadScreenLookup(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preloadScreens = ConfigUtils.fromContext(this).bloksPreloadScreens;
        screenKey = getIntent().getStringExtra("screen_name");
        if (preloadScreen.getValue() != null) {
            setContentView((Integer) preloadScreen.getValue());
        }
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            DialogFragment part;
            if (extras.containsKey("action_sheet_id")) {
                part = new BkActionBottomSheet();
            } else if (extras.containsKey("bk_bottom_sheet_content_fragment")) {
                part = new WaBloksScreenQueryBottomSheetHostFragment();
            } else if (extras.containsKey("observer_id")) {
                BkFcsPreloadingScreenFragment screen = new BkFcsPreloadingScreenFragment();
                screen.setArguments(extras);
                FcsBottomSheetBaseContainer container = new FcsBottomSheetBaseContainer();
                container.source = (LazyProvider) () -> screen;
                part = container;
            } else {
                part = new BloksDialogFragment();
            }
            part.setArguments(extras);
            part.show(getSupportFragmentManager(), "bloks");
        }
    }
}
