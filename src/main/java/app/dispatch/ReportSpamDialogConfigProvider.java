/*
 * Acts as a no-argument function over the held report-spam dialog fragment, reading a config value
 * from that fragment's abPropsManager on each call, alongside the 12987 reader in
 * ReportSpamDialogConfigAltProvider.
 */
package app.dispatch;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamDialogConfigProvider extends LambdaBase implements ZeroArgFunction {
    public final ReportSpamDialogFragment fragment;

    public ReportSpamDialogConfigProvider(ReportSpamDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Reads config 6145 through abPropsManager.
        return ConfigReader.readConfig(this.fragment.abPropsManager, 6145);
    }
}
