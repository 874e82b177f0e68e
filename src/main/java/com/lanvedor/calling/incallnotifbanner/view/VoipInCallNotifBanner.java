/*
 * A horizontal bar of message text, an action button and a call duration label, hidden until
 * shown. bind subscribes it to the engine's banner state and duration and to the view model's
 * banner and dismiss refs. show fills the text and the button from a CallNotifState, and dismiss
 * hides the banner again.
 */
package com.lanvedor.calling.incallnotifbanner.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.calling.incallnotifbanner.viewmodel.InCallBannerViewModelV2;

import app.dispatch.CallLabelAlt;
import app.dispatch.CallNotifState;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LifecycleHost;
import app.dispatch.LocaleProvider;

/** The banner over the call screen that tells of the call's events. */
public class VoipInCallNotifBanner extends LinearLayout {
    public final TextView textView;
    public final Button button;
    public final CallLabelAlt durationLabel;

    public VoipInCallNotifBanner(Context context) {
        super(context);
        textView = new TextView(context);
        button = new Button(context);
        button.setText(com.wewhatsapp.R.string.call_banner_view);
        TextView durationView = new TextView(context);
        // The duration is formatted for the first locale in the configuration's list.
        durationLabel = new CallLabelAlt(durationView, new LocaleProvider(getResources().getConfiguration().getLocales().get(0)));
        addView(textView);
        addView(button);
        addView(durationView);
        // Starts hidden, so nothing shows until show runs.
        setVisibility(GONE);
    }

    public void bind(LifecycleHost owner, InCallBannerViewModelV2 vm) {
        CallbackDispatcher.observe(owner, vm.engine.bannerState, this, 40);
        CallbackDispatcher.observe(owner, vm.dismissRequest, this, 41);
        CallbackDispatcher.observe(owner, vm.bannerState, this, 42);
        CallbackDispatcher.observe(owner, vm.engine.durationMs, durationLabel, 34);
    }

    public static void show(CallNotifState state, VoipInCallNotifBanner banner) {
        banner.textView.setText(state.text);
        banner.button.setOnClickListener(state.onClick);
        // The button shows only when the state carries a click listener.
        banner.button.setVisibility(state.onClick != null ? VISIBLE : GONE);
        banner.setVisibility(VISIBLE);
    }

    public void dismiss() {
        // The views keep their last text and listener; only the visibility changes.
        setVisibility(GONE);
    }
}
