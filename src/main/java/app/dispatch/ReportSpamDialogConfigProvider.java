package app.dispatch;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamDialogConfigProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamDialogConfigProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Reads config 6145 through abPropsManager; the cast reaches the field declared on
        // WaDialogFragment.
        return ConfigReader.readConfig(((WaDialogFragment) this.fragment).abPropsManager, 6145);
    }
}
