/*
 * Builds a vertical sheet of two views when the view is created; onAttach must have run first, so
 * the intent helper and activity helper are set before any click. Each click handler hands the
 * fragment and a kind code to a DispatchRunnable and runs it at once on the main thread, and the
 * done button then closes the sheet.
 */
package com.lanvedor.ptt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import app.dispatch.ActivityUtils;
import app.dispatch.ConfigUtils;
import app.dispatch.DispatchRunnable;
import app.dispatch.OnboardingListener;
import app.dispatch.WaIntents;

/** Introduces voice message transcription: a link to its help page and a button that turns it on. */
public class TranscriptionOnboardingBottomSheetFragment extends BottomSheetDialogFragment {
    public WaIntents waIntents;
    public ActivityUtils activityUtils;
    public OnboardingListener onboardingListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        waIntents = (WaIntents) ConfigUtils.fromContext(context).waIntents.get();
        activityUtils = new ActivityUtils();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView learnMore = new TextView(requireContext());
        learnMore.setText(R.string.learn_more);
        // The code is picked once per view: an instance of the language-selection subclass gets 46
        // and any other instance gets 44. The lambda captures it, so the choice holds for this
        // view.
        int linkKind = this instanceof TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment ? 46 : 44;
        learnMore.setOnClickListener(v -> new DispatchRunnable(this, linkKind).run());
        Button enable = new Button(requireContext());
        enable.setText(R.string.done);
        enable.setOnClickListener(v -> {
            // The action runs before dismiss, so it still sees the fragment attached.
            new DispatchRunnable(this, 45).run();
            dismiss();
        });
        layout.addView(learnMore);
        layout.addView(enable);
        return layout;
    }
}
