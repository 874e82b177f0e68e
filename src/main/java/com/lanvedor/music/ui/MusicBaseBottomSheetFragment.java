package com.lanvedor.music.ui;

import app.dispatch.Checks;
import app.dispatch.ThemedContexts;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.wewhatsapp.R;

public abstract class MusicBaseBottomSheetFragment extends WDSBottomSheetDialogFragment {

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // From API 29 the inflater is cloned into a themed wrapper of requireContext(). Older versions keep
        // the inflater returned by super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Context context = requireContext();
            inflater = inflater.cloneInContext(ThemedContexts.wrap(context));
        }

        // Fails if super.onGetLayoutInflater returned null and no clone replaced it.
        Checks.checkNotNull(inflater);
        return inflater;
    }

    @Override
    public int getTheme() {
        return R.style.MusicSheet;
    }
}
