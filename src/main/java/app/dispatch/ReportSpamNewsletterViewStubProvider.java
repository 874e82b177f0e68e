package app.dispatch;

import com.wewhatsapp.R;
import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamNewsletterViewStubProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamNewsletterViewStubProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Finds the newsletter result view stub in the fragment's view; the lookup repeats
        // on each call.
        return ViewFinder.findViewStub(this.fragment.requireView(), R.id.newsletter_report_result_view_stub);
    }
}
