/*
 * Opens the report-spam dialog from a conversation's menu and checks its configuration, text,
 * progress and result views, and the stanza it sends. report builds a ConversationScreen for a
 * jid, clicks the report menu item and idles so the dialog fragment is committed, then takes the
 * first fragment. The app component comes from the application, so the connection's sent list
 * grows across both reports. Index 0 holds the chat report and index 1 the newsletter report.
 */
package com.lanvedor.spamreport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import app.dispatch.ConversationScreen;
import app.dispatch.LoadingEvent;
import app.dispatch.StanzaNode;

@RunWith(RobolectricTestRunner.class)
public class ReportSpamDialogTest {
    /**
     * Values set on this component, such as the ab prop, are what the dialog reads.
     */
    final AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());
    ConversationScreen chat;

    /**
     * Replaces chat on every call, so the help intent is read from the latest conversation.
     */
    ReportSpamDialogFragment report(String jid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationScreen.class).putExtra("jid", jid);
        chat = Robolectric.buildActivity(ConversationScreen.class, intent).setup().get();
        shadowOf(chat).clickMenuItem(R.id.menuitem_report_spam);
        shadowOf(Looper.getMainLooper()).idle();
        return (ReportSpamDialogFragment) chat.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void chatMenuReportsTheChat() {
        ((AbPropsManager) app.abProps.get()).set(6145, "form");
        ReportSpamDialogFragment dialog = report("10@chat.example");
        assertEquals("form", dialog.config.getValue());
        // A plain chat report has no sender jid.
        assertNull(dialog.senderJid.getValue());
        assertEquals("Report this chat as spam?", ((TextView) dialog.requireView().findViewById(R.id.report_spam_text)).getText().toString());
        assertEquals(R.id.newsletter_report_result_view_stub, ((View) dialog.newsletterResultStub.getValue()).getId());
        ReportSpamDialogViewModel model = (ReportSpamDialogViewModel) dialog.viewModel.getValue();
        // A LoadingEvent shows the progress view; submitting hides it again and fills in the
        // result text.
        model.events.setValue(new LoadingEvent());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.report_spam_progress).getVisibility());

        dialog.requireView().findViewById(R.id.report_spam_submit).performClick();
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.report_spam_progress).getVisibility());
        assertEquals("Report sent", ((TextView) dialog.requireView().findViewById(R.id.report_spam_result)).getText().toString());
        StanzaNode sent = ((ChatConnection) app.chatConnection.get()).sent.get(0);
        // The spam_list child carries the chat jid both as jid and as account.
        assertEquals("10@chat.example", sent.getChild("spam_list").getAttribute("jid"));
        assertEquals("10@chat.example", sent.getChild("spam_list").getAttribute("account"));

        dialog.requireView().findViewById(R.id.report_spam_help).performClick();
        Intent help = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().endsWith("report-spam"));

        // A newsletter's report shows in its own view.
        dialog = report("30@newsletter");
        // The newsletter jid is sent as the account, and the result text is read inside the result
        // box instead of the dialog's plain result view.
        dialog.requireView().findViewById(R.id.report_spam_submit).performClick();
        assertEquals("30@newsletter", ((ChatConnection) app.chatConnection.get()).sent.get(1).getChild("spam_list").getAttribute("account"));
        View box = dialog.requireView().findViewById(R.id.newsletter_report_result);
        assertEquals("Report sent", ((TextView) box.findViewById(R.id.report_spam_result)).getText().toString());
    }
}
