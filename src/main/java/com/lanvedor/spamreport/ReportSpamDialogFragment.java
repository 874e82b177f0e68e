/*
 * Shows the spam report dialog and turns the view model's events into changes on screen. onCreate
 * resolves the chat id from the "jid" argument and the reported id, which is the sender when the
 * senderJid provider gives one and the chat otherwise. The lazy values build the config, text,
 * view model and newsletter stub on first use. Submitting sends a loading event and then a submit
 * event, which SpamReportEventHandler receives through the view lifecycle. The two static helpers
 * work on the fragment's current view and need it to exist.
 */
package com.lanvedor.spamreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.jid.Jid;
import com.wewhatsapp.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.dispatch.ChatJid;
import app.dispatch.ConfigUtils;
import app.dispatch.Contact;
import app.dispatch.FMessage;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;
import app.dispatch.ReportSpamDialogConfigAltProvider;
import app.dispatch.ReportSpamDialogConfigProvider;
import app.dispatch.ReportSpamDialogTextProvider;
import app.dispatch.ReportSpamNewsletterViewStubProvider;
import app.dispatch.ReportSpamSenderJidProvider;
import app.dispatch.ReportSpamViewModelProvider;
import app.dispatch.SpamReportEventHandler;
import app.dispatch.SpamReportHelpHandler;

/**
 * Asks whether to report a chat as spam, then sends the report. Arguments: "jid" (the chat),
 * "senderJid" (the account reported, when not the chat), "source", and the text under "".
 */
public class ReportSpamDialogFragment extends WaDialogFragment {
    /**
     * A weak reference, so holding it does not keep the dialog's view alive after the view is
     * destroyed.
     */
    public Reference containerRef;
    public Object pendingState;
    public Jid rawJid;
    public Jid chatJid;
    public LazyProvider contextualHelpHandler;
    public final LazyValue config = LazyFactory.lazy(new ReportSpamDialogConfigProvider(this));
    public final LazyValue configAlt = LazyFactory.lazy(new ReportSpamDialogConfigAltProvider(this));
    public final LazyValue text = LazyFactory.lazy(new ReportSpamDialogTextProvider(this));
    public final LazyValue senderJid = LazyFactory.lazy(new ReportSpamSenderJidProvider(this));
    public final LazyValue newsletterResultStub = LazyFactory.lazy(new ReportSpamNewsletterViewStubProvider(this));
    public final LazyValue viewModel = LazyFactory.lazy(new ReportSpamViewModelProvider(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextualHelpHandler = ConfigUtils.fromContext(requireContext()).contextualHelper;
        chatJid = new ChatJid(requireArguments().getString("jid"));
        // When the senderJid value is null the report names the chat itself, so rawJid is never
        // null.
        rawJid = senderJid.getValue() != null ? (Jid) senderJid.getValue() : chatJid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.report_spam_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        containerRef = new WeakReference<>(view);
        ((TextView) view.findViewById(R.id.report_spam_text)).setText((String) text.getValue());
        ReportSpamDialogViewModel model = (ReportSpamDialogViewModel) viewModel.getValue();
        view.findViewById(R.id.report_spam_submit).setOnClickListener(v ->
                model.submit(chatJid, rawJid, requireArguments().getString("source"), false));
        view.findViewById(R.id.report_spam_help).setOnClickListener(v -> new SpamReportHelpHandler(this).invoke("report-spam"));
        // Observing with the view lifecycle stops event delivery when the view is destroyed, even
        // though the fragment may live on.
        model.events.observe(getViewLifecycleOwner(), new SpamReportEventHandler(this)::invoke);
    }

    public static void setProgressVisible(ReportSpamDialogFragment fragment, boolean visible) {
        // Submit is disabled while progress shows, so it cannot be pressed again during loading;
        // requireView throws if there is no view.
        fragment.requireView().findViewById(R.id.report_spam_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
        fragment.requireView().findViewById(R.id.report_spam_submit).setEnabled(!visible);
    }

    /** Shows that the report was made; a newsletter's report shows in its own view. */
    public static void bindReport(Contact contact, Contact recipient, Contact sender, FMessage message, ReportSpamDialogFragment fragment,
            String source, String flow, int reasonCode, String reportId, boolean blocked) {
        View root = fragment.requireView();
        root.findViewById(R.id.report_spam_submit).setVisibility(View.GONE);
        // For a contact on the newsletter server, the result text is looked up in the inflated
        // stub's view instead of the dialog root. A ViewStub can be inflated only once.
        if ("newsletter".equals(contact.jid.server)) {
            root = ((ViewStub) fragment.newsletterResultStub.getValue()).inflate();
        }
        TextView result = root.findViewById(R.id.report_spam_result);
        result.setText(blocked ? R.string.report_spam_blocked : R.string.report_spam_sent);
        result.setVisibility(View.VISIBLE);
    }
}
