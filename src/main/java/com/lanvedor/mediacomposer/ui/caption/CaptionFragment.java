/*
 * Shows a CaptionView as the whole fragment view and observes the activity mode's captionShown
 * with the view lifecycle, so the observer goes away with the view. The host must be a
 * MediaComposerActivity, or the cast fails.
 */
package com.lanvedor.mediacomposer.ui.caption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dispatch.CaptionVisibilityHandler;

import com.lanvedor.mediacomposer.MediaComposerActivity;

/** The caption of the composer's media; it shows while the composer's mode says so. */
public class CaptionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new CaptionView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MediaComposerActivity) requireActivity()).mode.captionShown.observe(getViewLifecycleOwner(), new CaptionVisibilityHandler(this)::invoke);
    }

    public CaptionView getCaptionView() {
        // requireView throws before onCreateView or after the view is destroyed; otherwise the
        // view is the CaptionView from onCreateView.
        return (CaptionView) requireView();
    }
}
