/*
 * Tests drive the report activity's banner through states set by setReportState and check its
 * title, subtitle, status and action. They then set download statuses on the view model's LiveData
 * and check the toast, storage dialog and failure dialog each status produces. The activity is
 * built in a field initializer, so JUnit's per-test instance gives each test its own set-up
 * activity. banner is read from that activity right after.
 */
package com.lanvedor.report;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dispatch.ReportBanner;
import app.dispatch.ReportSnapshot;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    final ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
    final ReportBanner banner = activity.banner;

    String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void bannerAndDownloadMessagesFollowTheReport() {
        // State 0 offers the request action, whose click sets the view model's state to 2.
        activity.setReportState(0);
        assertEquals("Account activity report", text(banner.titleView));
        assertEquals("Request report", text((TextView) banner.actionView));
        // Asking for the report moves it to the deadline banner, drawn again two seconds on.
        banner.actionView.performClick();
        assertEquals(2, (int) activity.viewModel.state.getValue());
        assertEquals("Report requested", text(banner.titleView));

        // State 1 shows the failure title and hides the action.
        activity.setReportState(1);
        assertEquals("Couldn't create your report", text(banner.titleView));
        assertEquals(View.GONE, banner.actionView.getVisibility());

        // In state 3 the action is disabled. The subtitle shows a requested time only once
        // reportData holds a snapshot, so state 3 is applied again after setting it.
        activity.setReportState(3);
        assertFalse(banner.actionView.isEnabled());
        assertEquals("Report scheduled", text(banner.titleView));
        assertTrue(text(banner.statusView).startsWith("Available until"));
        activity.viewModel.reportData.setValue(new ReportSnapshot("r1", 5000L));
        activity.setReportState(3);
        assertTrue(text(banner.subtitleView).startsWith("Requested "));

        // The countdown's action shares the report's zip through the media provider.
        activity.setReportState(4);
        assertEquals("Your report is ready", text(banner.titleView));
        banner.actionView.performClick();
        // The share intent streams the zip as a content uri built from the snapshot's report id
        // r1.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("application/zip", sent.getType());
        assertEquals(Uri.parse("content://com.wewhatsapp.provider.media/business_activity_report/r1"), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Progress is made visible by hand so the check can see status 2 hide it, alongside a
        // toast.
        activity.findViewById(com.wewhatsapp.R.id.download_progress).setVisibility(View.VISIBLE);
        activity.viewModel.downloadStatus.setValue(2);
        assertEquals(View.GONE, activity.findViewById(com.wewhatsapp.R.id.download_progress).getVisibility());
        assertEquals("Downloading report", ShadowToast.getTextOfLatestToast());
        // Status 1 opens the storage alert dialog; status 5 adds a failure dialog fragment, which
        // needs an idle to commit.
        activity.viewModel.downloadStatus.setValue(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("There isn't enough storage to download your report.", text(dialog.findViewById(android.R.id.message)));
        activity.viewModel.downloadStatus.setValue(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof DownloadReportFailedDialogFragment);
    }
}
