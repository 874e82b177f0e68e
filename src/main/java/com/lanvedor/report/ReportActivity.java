/*
 * Sets up the report screen in a fixed order: layout, banner, view model, then the observers of
 * state and download status. Values flow from the view model's LiveData to the renderer and the
 * status handler. The public helpers give those handlers a way to change the state, hide progress
 * and show dialogs on this activity.
 */
package com.lanvedor.report;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.wewhatsapp.R;

import app.dispatch.BaseActivity;
import app.dispatch.BusinessReportStateRenderer;
import app.dispatch.DownloadReportStatusHandler;
import app.dispatch.ReportBanner;

/**
 * The business activity report: a banner that follows the report's state, and messages for its
 * download.
 */
public class ReportActivity extends BaseActivity {
    public BusinessActivityReportViewModel viewModel;
    public ReportBanner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, so the banner and hideProgress find their views.
        setContentView(R.layout.report_activity);
        banner = new ReportBanner(findViewById(R.id.report_banner));
        // The factory is needed because the view model takes the Application in its constructor;
        // the provider returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BusinessActivityReportViewModel.class);
        viewModel.state.observe(this, new BusinessReportStateRenderer(this)::invoke);
        viewModel.downloadStatus.observe(this, new DownloadReportStatusHandler(this)::invoke);
    }

    public void setReportState(int state) {
        // setValue must run on the main thread; each state observer, the renderer included, then
        // gets the new value.
        viewModel.state.setValue(state);
    }

    public void hideProgress() {
        findViewById(R.id.download_progress).setVisibility(View.GONE);
    }

    /** A dialog with the message, and the title when it is not 0. */
    public void showMessage(int titleId, int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(messageId).setPositiveButton(android.R.string.ok, null);
        // A title of 0 means none, since 0 is never a valid resource id.
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.show();
    }

    public void showDialog(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }
}
