package com.lanvedor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dispatch.AutoSpanGridLayoutManager;

/** A bottom sheet whose grid of choices takes as many columns as fit its width. */
public class IntentChooserBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new AutoSpanGridLayoutManager(requireContext(), this));
        return list;
    }
}
