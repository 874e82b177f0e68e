/*
 * Content fragment for a Bloks sheet: onAttach takes the Bloks cache provider from the app config,
 * and onCreateView asks for the content value before returning an empty frame.
 * WaBloksScreenQueryBottomSheetHostFragment reads its fragmentTag and backStack values to pick the
 * transaction tag and whether to push onto the back stack.
 */
package com.lanvedor.wabloks.ui.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.dispatch.BackStackFlagReader;
import app.dispatch.BottomSheetContentFragmentLoader;
import app.dispatch.BottomSheetFragmentTagReader;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;

/**
 * A Bloks screen in a sheet. Arguments: "bk_bottom_sheet_content_fragment" (the screen's key in
 * the Bloks cache), "bottom_sheet_fragment_tag" and "bottom_sheet_back_stack".
 */
public class BkBottomSheetContentFragment extends Fragment {
    public LazyProvider bkCache;
    public final LazyValue backStack = LazyFactory.lazy(new BackStackFlagReader(this));
    public final LazyValue fragmentTag = LazyFactory.lazy(new BottomSheetFragmentTagReader(this));
    public final LazyValue content = LazyFactory.lazy(new BottomSheetContentFragmentLoader(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assigned on attach, so it is set before onCreateView asks for content.
        bkCache = ConfigUtils.fromContext(context).bkCache;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value is fetched only for the work of producing it. The result is dropped, and the
        // returned view is an empty frame.
        content.getValue();
        return new FrameLayout(inflater.getContext());
    }
}
