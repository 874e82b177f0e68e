package app.dispatch;

import com.lanvedor.jid.UserJid;
import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamSenderJidProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamSenderJidProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String senderJid = this.fragment.requireArguments().getString("senderJid");
        // Reads "senderJid" from the fragment's arguments and parses it into a UserJid each
        // time this runs.
        return UserJid.Companion.fromString(senderJid);
    }
}
