package app.dispatch;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamDialogTextProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamDialogTextProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Looks up the text through DialogTextUtils from the fragment's arguments on every
        // call.
        return DialogTextUtils.readString(this.fragment.requireArguments(), "");
    }
}
