/*
 * Shows one learn-more text view whose click runs a DispatchRunnable with this fragment and case
 * 0. The help handler provider is read from the app configuration in onAttach, which comes before
 * onCreateView, so it is set by the time the view can be clicked.
 */
package com.lanvedor.product.newsletterenforcements.userreports.review;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dispatch.BaseFragment;
import app.dispatch.ConfigUtils;
import app.dispatch.DispatchRunnable;
import app.dispatch.LazyProvider;

import com.wewhatsapp.R;

/** The review of the user's reports on a channel, with a link to the channel guidelines. */
public class NewsletterUserReportsReviewFragment extends BaseFragment {
    public LazyProvider contextualHelpHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextualHelpHandler = ConfigUtils.fromContext(context).helpHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView guidelines = new TextView(requireContext());
        guidelines.setText(R.string.learn_more);
        // A new runnable for each click, run directly on the click's thread.
        guidelines.setOnClickListener(v -> new DispatchRunnable(this, 0).run());
        return guidelines;
    }
}
