/*
 * Sets up the call link screen. onCreate binds the views, wraps the copy, share, send and history
 * views in their helpers, gets the view model, and observes its link state, description and share
 * title. Only on a fresh start, not on recreation, does it ask the view model for a link, reading
 * the call_type extra with 0 as the default.
 */
package com.lanvedor.calling.calllink.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.wewhatsapp.R;
import com.lanvedor.calling.calllink.viewmodel.CallLinkViewModel;

import app.dispatch.CallLinkAction;
import app.dispatch.CallLinkBase;
import app.dispatch.CallLinkField;
import app.dispatch.CallLinkField2;
import app.dispatch.CallLinkShareField;
import app.dispatch.CallbackDispatcher;

/** Makes a call link (extra call_type: 0 voice, else video) and lets the user copy or share it. */
public class CallLinkActivity extends CallLinkBase {
    public View linkPanel;
    public View progress;
    public ImageView callTypeIcon;
    public CallLinkField copyField;
    public CallLinkShareField shareField;
    public CallLinkField2 sendField;
    public CallLinkAction historyAction;
    public CallLinkViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_link_activity);
        linkPanel = findViewById(R.id.call_link_panel);
        // linkText and linkRow are not declared here; they are fields of CallLinkBase.
        linkText = findViewById(R.id.call_link_text);
        linkRow = findViewById(R.id.call_link_row);
        progress = findViewById(R.id.call_link_progress);
        callTypeIcon = findViewById(R.id.call_type_icon);
        copyField = new CallLinkField(findViewById(R.id.call_link_copy));
        shareField = new CallLinkShareField(findViewById(R.id.call_link_share));
        sendField = new CallLinkField2(findViewById(R.id.call_link_send));
        historyAction = new CallLinkAction((TextView) findViewById(R.id.call_link_history));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(CallLinkViewModel.class);
        CallbackDispatcher.observeOwner(this, viewModel.linkState, 37);
        CallbackDispatcher.observeOwner(this, viewModel.description, 38);
        CallbackDispatcher.observeOwner(this, viewModel.shareTitle, 39);
        // A restored instance skips this step, since the view model kept by the ViewModelProvider
        // already holds the link state, and a second call would ask the engine for another link.
        if (savedInstanceState == null) {
            viewModel.createLink(getIntent().getIntExtra("call_type", 0));
        }
    }

    public void showProgress(boolean show) {
        // GONE also frees the layout space of the progress view.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
