package com.lanvedor.product.searchtheweb;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.util.Log;
import com.wewhatsapp.R;

import app.dispatch.ConfigUtils;
import app.dispatch.DispatchRunnable;
import app.dispatch.LazyProvider;

/** Tells what searching the web for a message's content shares, with a link to its help page. */
public class GoogleSearchContentBottomSheet extends BottomSheetDialogFragment {
    public LazyProvider contextualHelpHandler;

    /** Logs a user action on the sheet; 7 is the help link. */
    public static void logAction(GoogleSearchContentBottomSheet sheet, int action) {
        Log.i("GoogleSearchContentBottomSheet/action " + action);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextualHelpHandler = ConfigUtils.fromContext(context).helpHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView learnMore = new TextView(requireContext());
        learnMore.setText(R.string.learn_more);
        learnMore.setOnClickListener(v -> new DispatchRunnable(this, 1).run());
        return learnMore;
    }
}
