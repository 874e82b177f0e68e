package com.lanvedor.wabloks.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.wewhatsapp.R;

import app.dispatch.BottomSheetContainerProvider;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

/** Hosts a Bloks flow in a sheet: it shows the flow's screen, which its source provides. */
public class FcsBottomSheetBaseContainer extends WDSBottomSheetDialogFragment {
    /** The provider of the flow's content, handed on by whoever opens the sheet. */
    public Object source;
    public final LazyValue content = LazyFactory.lazy(new BottomSheetContainerProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(R.id.fcs_sheet_content);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fcs_sheet_content, (Fragment) content.getValue()).commit();
        }
    }
}
