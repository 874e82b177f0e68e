package com.lanvedor.spamreport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.HomeActivity;
import com.lanvedor.jid.UserJid;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.AbPropsManager;
import app.dispatch.AppComponent;
import app.dispatch.ChatConnection;
import app.dispatch.ConfigUtils;
import app.dispatch.LoadingEvent;
import app.dispatch.StanzaNode;

@RunWith(RobolectricTestRunner.class)
public class ReportSpamDialogTest {
    final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    final AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());

    ReportSpamDialogFragment show(String jid, String sender) {
        Bundle args = new Bundle();
        args.putString("jid", jid);
        args.putString("senderJid", sender);
        args.putString("", "Report this chat?");
        ReportSpamDialogFragment dialog = new ReportSpamDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "spam");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void reportIsBoundAndSent() {
        ((AbPropsManager) app.abProps.get()).set(6145, "form");
        ReportSpamDialogFragment dialog = show("10@chat.example", "20@user.example");
        assertEquals("form", dialog.config.getValue());
        assertEquals(new UserJid("20@user.example"), dialog.senderJid.getValue());
        assertEquals("Report this chat?", dialog.text.getValue());
        assertEquals(R.id.newsletter_report_result_view_stub, ((View) dialog.newsletterResultStub.getValue()).getId());
        ReportSpamDialogViewModel model = (ReportSpamDialogViewModel) dialog.viewModel.getValue();
        model.events.setValue(new LoadingEvent());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.report_spam_progress).getVisibility());

        dialog.requireView().findViewById(R.id.report_spam_submit).performClick();
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.report_spam_progress).getVisibility());
        assertEquals("Report sent", ((TextView) dialog.requireView().findViewById(R.id.report_spam_result)).getText().toString());
        StanzaNode sent = ((ChatConnection) app.chatConnection.get()).sent.get(0);
        assertEquals("10@chat.example", sent.getChild("spam_list").getAttribute("jid"));
        assertEquals("20@user.example", sent.getChild("spam_list").getAttribute("account"));

        dialog.requireView().findViewById(R.id.report_spam_help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().endsWith("report-spam"));

        // A newsletter's report shows in its own view.
        dialog = show("30@newsletter", null);
        dialog.requireView().findViewById(R.id.report_spam_submit).performClick();
        assertEquals("30@newsletter", ((ChatConnection) app.chatConnection.get()).sent.get(1).getChild("spam_list").getAttribute("account"));
        View box = dialog.requireView().findViewById(R.id.newsletter_report_result);
        assertEquals("Report sent", ((TextView) box.findViewById(R.id.report_spam_result)).getText().toString());
    }
}
